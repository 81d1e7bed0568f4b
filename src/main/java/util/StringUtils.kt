package util

object StringUtils {
    /** The key an OTP's send time is stored under: the country code followed by the number. */
    @JvmStatic
    fun createOtpId(countryCode: String, phoneNumber: String): String = countryCode + phoneNumber

    /** A sign-up's login: the country code followed by the number, or the e-mail address alone (no code). */
    @JvmStatic
    fun formatLogin(phoneCode: String, login: String?): String = phoneCode + login.orEmpty()
}
