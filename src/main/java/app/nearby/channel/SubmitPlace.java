/*
 * Carries a place id as an AddChannelEvent with value equality: two instances are equal exactly
 * when their placeId matches, and the hash and text form derive from that id alone.
 */
package app.nearby.channel;

public final class SubmitPlace extends AddChannelEvent {
    public final int placeId;

    public SubmitPlace(int placeId) {
        this.placeId = placeId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SubmitPlace) && this.placeId == ((SubmitPlace) obj).placeId;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.placeId);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Submit(placeId=" + this.placeId + ')';
    }
}
