/*
 * Immutable pair of a place id and an index. Two instances are equal only when both fields match,
 * and the hash code uses both fields.
 */
package app.feed.dao;

public final class PlaceBookmarkOrder {
    public final int placeId;
    public final int index;
    public PlaceBookmarkOrder(int placeId, int index) {
        this.placeId = placeId;
        this.index = index;
    }
    public boolean equals(Object obj){
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceBookmarkOrder)) {
            return false;
        }
        PlaceBookmarkOrder other = (PlaceBookmarkOrder) obj;
        return placeId == other.placeId
                && index == other.index;
    }
    public int hashCode(){
        int result = Integer.hashCode(placeId);
        // The usual multiply-by-31 combine: placeId 2 and index 5 give 2*31+5 = 67.
        result = result * 31 + Integer.hashCode(index);
        return result;
    }
    public String toString(){
        return "PlaceBookmarkOrderEntity(placeId="+ placeId +", index="+ index +")";
    }
}
