// The composable singletons of the reset-password screen's content (ComposeScreenLambda kind 4): snackbar is its
// SnackbarHost's snackbar, the app's snack view for custom visuals, the same body as the OTP screen's
// (auth.otp.OtpEffectLambda).
package resetpassword

import auth.otp.OtpEffectLambda

object ResetPasswordScreen {
    @JvmField
    val snackbar: OtpEffectLambda = OtpEffectLambda
}
