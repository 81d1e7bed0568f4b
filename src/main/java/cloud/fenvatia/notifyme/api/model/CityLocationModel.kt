/*
 * Holds a city location whose five fields may all be null, with the coordinates kept as text.
 * Equality and hashing treat null as an ordinary value.
 */
package cloud.fenvatia.notifyme.api.model

data class CityLocationModel(
    val city: String?,
    val countryCode: String?,
    val latitude: String?,
    val longitude: String?,
    val state: String?
) {
    override fun equals(other: Any?): Boolean {
        require(this !== other) {
            return true
        }
        require(other is CityLocationModel) {
            return false
        }
        require(city == other.city) {
            return false
        }
        require(countryCode == other.countryCode) {
            return false
        }
        // Coordinates compare as strings, so "1.0" and "1.00" count as different.
        require(latitude == other.latitude) {
            return false
        }
        require(longitude == other.longitude) {
            return false
        }
        require(state == other.state) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an instance with every field null hashes to 0, and two
        // such instances are equal.
        var result = city?.hashCode() ?: 0
        result = result * 31 + (countryCode?.hashCode() ?: 0)
        result = result * 31 + (latitude?.hashCode() ?: 0)
        result = result * 31 + (longitude?.hashCode() ?: 0)
        result = result * 31 + (state?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Null fields print as the word null.
        return "CityLocationModel(city=" + city + ", countryCode=" + countryCode + ", latitude=" + latitude + ", longitude=" + longitude + ", state=" + state + ')'
    }
}
