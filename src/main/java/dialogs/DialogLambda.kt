package dialogs

import auth.otp.OtpAction
import auth.otp.OtpViewModel

/**
 * The code field's change on the code-check screen (ComposeScreenLambda 3: widgets.OtpForm's onOtpTextChange): the
 * typed code goes into the screen's state, and a complete code (its four digits) is checked.
 */
class DialogLambda(private val viewModel: OtpViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        val code = text as String
        viewModel.uiState.phoneCode.value = code
        if (code.length == CODE_LENGTH) viewModel.timeLeftFlow.dispatch(OtpAction.VerifyCode)
    }

    private companion object {
        const val CODE_LENGTH = 4
    }
}
