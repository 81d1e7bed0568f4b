/*
 * Two-argument callback that forwards a country change to one of two view models: where 0 sends it
 * to the forgot-password view model, and any other value sends it to the login view model's store.
 */
package forgotpassword

import loginui.LoginViewModel
import store.ActionStore

class CountryChangeLambda(
    private val where: Int,
    private val viewModelHolder: Lazy<*>
) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        when(where){
            0-> (viewModelHolder.value as ForgotPasswordViewModel).dispatchEvent(ChangeCountryPhone(p1, p2))
            else-> (viewModelHolder.value as LoginViewModel).actions.dispatch(loginui.ChangeCountryPhone(p1, p2))
        }
    }
}
