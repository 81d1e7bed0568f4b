/*
 * OtpOutcome holding login, password, phone code and a nullable mail flag together.
 */
package auth.otp

data class NavigateToTalsaVia(
    val isUseMail: Boolean?,
    val login: String,
    val password: String,
    val phoneCode: String,
) : OtpOutcome()
