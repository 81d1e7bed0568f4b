/*
 * OtpOutcome whose Triple HandleErrorDialog reads as flag, title id, detail id.
 */
package auth.otp

data class Error(
    val data: Triple<Boolean, Int, Int>
) : OtpOutcome()
