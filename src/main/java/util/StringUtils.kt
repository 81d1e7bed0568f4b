package util

object StringUtils {
    /** The key an OTP's send time is stored under: the country code followed by the number. */
    @JvmStatic
    fun createOtpId(countryCode: String, phoneNumber: String): String = countryCode + phoneNumber
}
