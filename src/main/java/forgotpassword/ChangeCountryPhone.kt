/*
 * Event carrying the chosen country's name code and the code placed before the phone number.
 */
package forgotpassword

data class ChangeCountryPhone(val countryNameCode: String, val countryCode: String) :
    ChannelListState() {
    override fun toString(): String = "ChangeCountryPhone(countryNameCode=" + countryNameCode + ", countryCode=" + countryCode + ")"
}
