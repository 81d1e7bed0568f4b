// The name under which the reset-password screen's content (ComposeScreenLambda kind 4) calls its form: show is
// app.ui.ComposeHelpers.SubmitScreen in its compiled form.
package forms

import androidx.compose.runtime.Composer
import app.resetpassword.state.ResetActivityLambda
import app.resetpassword.state.ResetPasswordState
import app.ui.ComposeHelpers
import forgotpassword.ForgotPasswordEventLambda

object ResetPasswordForm {
    @JvmStatic
    fun show(state: ResetPasswordState, onBack: ResetActivityLambda, onSubmit: ForgotPasswordEventLambda, composer: Composer?, changed: Int) =
        ComposeHelpers.SubmitScreen(state, onBack, onSubmit, composer, changed)
}
