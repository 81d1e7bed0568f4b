// The restart lambda of the reset-password screen (ComposeHelpers.SubmitScreen), as ComposeHelpers builds it
// (state, onBack, onSubmit, changed, 13). ComposableBlockLambda (app/compose/screens) kind 13 is the same restart; it
// does not compile yet, and this class is to give way to it once it does.
package screenlambdas

import androidx.compose.runtime.Composer
import app.resetpassword.state.ResetActivityLambda
import app.resetpassword.state.ResetPasswordState
import app.ui.ComposeHelpers
import forgotpassword.ForgotPasswordEventLambda
import runtime.ComposeHelpers.updateChangedFlags

@Suppress("UNUSED_PARAMETER")
class ScreenRestartLambda(
    private val state: ResetPasswordState, private val onBack: ResetActivityLambda, private val onSubmit: ForgotPasswordEventLambda,
    private val changed: Int, kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        ComposeHelpers.SubmitScreen(state, onBack, onSubmit, composer, updateChangedFlags(changed or 1))
}
