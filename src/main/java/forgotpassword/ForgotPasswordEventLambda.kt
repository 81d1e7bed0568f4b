/*
 * Zero-argument callback that maps rule to one event and dispatches it to the view model in the
 * lazy holder. Rules 0 to 2 send submit, toggle-input-mode and dismiss-alert to the
 * forgot-password view model. Rules 3 to 5 send the same three events to the login view model, 6
 * submits a password reset, and any other value starts passkey login.
 */
package forgotpassword

import login.LoginDismissAlertEvent
import login.LoginSubmitEvent
import login.LoginToggleInputModeEvent
import loginui.LoginViewModel
import app.resetpassword.state.ResetPasswordViewModel
import resetpassword.SubmitReset as ResetSubmitEvent
import app.sociallogin.ui.StartPasskeyLogin as SocialLoginEvent
import app.sociallogin.ui.SocialLoginViewModel
import store.ActionStore

class ForgotPasswordEventLambda(
    private val rule: Int,
    private val viewModelHolder: Lazy<*>
) : () -> Any? {
    /**
     * The holder's value must be the view model type that the rule expects, or the cast throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        when(rule) {
            0-> { (viewModelHolder.value as ForgotPasswordViewModel).dispatchEvent(SubmitEvent)}
            1-> {(viewModelHolder.value as ForgotPasswordViewModel).dispatchEvent(ToggleInputModeEvent)}
            2-> {(viewModelHolder.value as ForgotPasswordViewModel).dispatchEvent(DismissAlertEvent)}
            3-> { (viewModelHolder.value as LoginViewModel).actions.dispatch(LoginSubmitEvent)}
            4-> { (viewModelHolder.value as LoginViewModel).actions.dispatch(LoginToggleInputModeEvent)}
            5-> {(viewModelHolder.value as LoginViewModel).actions.dispatch(LoginDismissAlertEvent)}
            6-> { (viewModelHolder.value as ResetPasswordViewModel).actions.dispatch(ResetSubmitEvent)}
            else-> { (viewModelHolder.value as SocialLoginViewModel).sendEvent(SocialLoginEvent)}
        }
        return Unit
    }
}
