// The name under which the OTP screen's content (ComposeScreenLambda kind 3) calls its form: content is the
// OtpScreen(state, onClickBack, onClickResend, onOtpTextChange) composable of OtpFragment.kt in its compiled form.
package widgets

import Y.ComposeValues
import androidx.compose.runtime.Composer
import auth.otp.OtpScreenState
import cloud.fenvatia.presentation.auth.ui.otp.OtpScreen

@Suppress("UNUSED_PARAMETER")
object OtpForm {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun content(
        state: OtpScreenState, onClickBack: Function0<*>, onClickResend: Function0<*>, onOtpTextChange: Function1<*, *>,
        composer: Composer?, changed: Int,
    ) = ComposeValues.call(composer!!) {
        OtpScreen(state, { onClickBack() }, { onClickResend() }, { (onOtpTextChange as (String) -> Any?)(it) })
    }
}
