// The edit-profile code page (editprofile.ProfileDialogLambda 3, route ProfileRoute.OTP) in the lowered form its caller
// uses: the one-time code sent for the new email or phone; [onCode] gets the code and whether it is complete (then it is
// checked), [onResend] (OTP_ACTION) asks for a new one once the countdown (otpRemained, which
// ProfileUpdateViewModel.startOtpTimer counts down) is over.
package profileotp

import Y.ComposeValues
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.account.EditProfileState
import cloud.fenvatia.notifyme.R
import profilemain.ProfilePage

object CursorUtil {
    // The code's length (the sign-in code's)
    private const val CODE_LENGTH = 4

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun content(changed: Int, onBack: Function0<*>, composer: androidx.compose.runtime.Composer, onResend: Function0<*>, onCode: Function2<*, *, *>, state: EditProfileState) =
        ComposeValues.call(composer) {
            ProfilePage(R.string.otp_enter_title, { onBack() }, R.string.otp_resend, state.otpRemained.value.isEmpty(), { onResend() }) {
                androidx.compose.material3.OutlinedTextField(
                    state.otpCode.value,
                    { code ->
                        state.otpCode.value = code
                        (onCode as (Any?, Any?) -> Any?)(code, code.length == CODE_LENGTH)
                    },
                    label = { Text(stringResource(R.string.profile_otp_code)) },
                    isError = state.isInvalidOtp.value || state.otpError.value, singleLine = true,
                )
                Text(state.otpRemained.value)
            }
        }
}
