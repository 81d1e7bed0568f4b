/*
 * Register event carrying credentials, phone code and two flags for OTP navigation.
 */
package app.auth.register

data class NavigateToOtp(
    val isUseMail: Boolean,
    val login: String,
    val password: String,
    val phoneCode: String,
    val isUnreachable: Boolean,
) : RegisterEvent()
