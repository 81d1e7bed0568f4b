// The composable singletons of the OTP screen's content (ComposeScreenLambda kind 3): snackbar is its SnackbarHost's
// snackbar (auth.otp.OtpEffectLambda).
package otp

import auth.otp.OtpEffectLambda

object OtpScreen {
    @JvmField
    val snackbar: OtpEffectLambda = OtpEffectLambda
}
