// The sign-up forms in the lowered form that their screen's content (forgotpassword.ScreenContentLambda 1 and 2)
// calls, with its composer: the form of registerscreen.RegisterForm and accountdetailscreen.AccountDetailForm.
package registerui

import Y.ComposeValues
import accountdetailscreen.AccountDetailForm
import androidx.compose.runtime.Composer
import app.auth.register.RegisterScreenState
import app.talsavia.AccountDetailState
import app.talsavia.InfoDialogListener
import registerscreen.RegisterForm

object RegisterScreen {
    /** The sign-up form: back, continue, email/phone switch, alert closed, and the country code picked ([onCountry]). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun content(
        state: RegisterScreenState, onBack: Function0<*>, onSubmit: Function0<*>, onToggle: Function0<*>, onDismiss: Function0<*>,
        onCountry: Function2<*, *, *>, composer: Composer, changed: Int,
    ) = ComposeValues.call(composer) {
        RegisterForm(state, { onBack() }, { onSubmit() }, { onToggle() }, { (onCountry as (Any?, Any?) -> Any?)("", it) })
    }
}

object RegisterAccountDetailScreen {
    /** The account-detail form: back, and [onIntent] taking the form's submit intent to the account-detail store. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun content(state: AccountDetailState, onBack: Function0<*>, onIntent: Any?, composer: Composer, changed: Int) =
        ComposeValues.call(composer) {
            AccountDetailForm(state, { onBack() }) { (onIntent as (Any?) -> Any?)(InfoDialogListener()) }
        }
}
