package app.talsavia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.auth.register.RegisterIntentData

/**
 * The account-detail form of the registration flow: the login and password it registers
 * ([registerIntent], handed on from the OTP step), the two fields the user fills in (first: full name,
 * second: e-mail), the terms checkbox, whether the form is being submitted, and the last one-off [event]
 * for the screen (an error dialog, a navigation).
 */
class AccountDetailState {
    val registerIntent: MutableState<RegisterIntentData?> = mutableStateOf(null)

    val loginInput: MutableState<String> = mutableStateOf("")
    val passwordInput: MutableState<String> = mutableStateOf("")
    val hasFirstInput: MutableState<Boolean> = mutableStateOf(false)
    val hasSecondInput: MutableState<Boolean> = mutableStateOf(false)

    /** The first field (full name), as the text field updaters name it. */
    val firstInput: MutableState<String> get() = loginInput

    /** The second field (e-mail), as the text field updaters name it. */
    val secondInput: MutableState<String> get() = passwordInput

    val checkboxChecked: MutableState<Boolean> = mutableStateOf(false)
    val isSubmitting: MutableState<Boolean> = mutableStateOf(false)

    var event: Any? by mutableStateOf(null)
        private set

    fun sendEvent(event: Any?) {
        this.event = event
    }
}
