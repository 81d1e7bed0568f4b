/*
 * Login event holding a country name code and a country code; toString prints both fields by name.
 */
package loginui

data class ChangeCountryPhone(@JvmField val countryNameCode: String, @JvmField val countryCode: String) :
    LoginEvent() {
    override fun toString(): String {
        return "ChangeCountryPhone(countryNameCode=$countryNameCode, countryCode=$countryCode)"
    }
}
