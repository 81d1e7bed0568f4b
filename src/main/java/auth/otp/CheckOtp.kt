/*
 * OtpAction subtype whose only field is the otp string to check.
 */
package auth.otp

data class CheckOtp(
    val otp: String
) : OtpAction()
