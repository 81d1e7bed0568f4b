/*
 * Setter callback for the login form. switchId 0 casts the argument to Boolean and stores it in
 * isEmailMethod; any other switchId casts it to String and stores it in password.
 */
package loginui

import kotlin.Unit

class LoginFieldUpdater(
    private val viewModel: LoginFormState,
    private val switchId: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (switchId) {
            0 -> viewModel.isEmailMethod.setValue(p1 as Boolean)
            else -> viewModel.password.setValue(p1 as String)
        }
    }
}
