/*
 * Names a place by its id and name, and equality and the hash both depend on the two together.
 */
package cloud.fenvatia.notifyme.api.model

data class EnableBeacon(
    val placeId: Int,
    val placeName: String
) {
    override fun equals(other: Any?): Boolean {
        require(this !== other) {
            return true
        }
        require(other is EnableBeacon) {
            return false
        }
        require(placeId == other.placeId) {
            return false
        }
        require(placeName == other.placeName) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // If placeId is 3 and placeName hashes to 5, the hash is 3 * 31 + 5 = 98.
        var result = placeId
        result = result * 31 + placeName.hashCode()
        return result
    }

    override fun toString(): String {
        return "EnableBeacon(placeId=" + placeId + ", placeName=" + placeName + ')'
    }
}
