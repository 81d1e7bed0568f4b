package app.resetpassword.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.auth.validation.PasswordValidator

/**
 * The reset-password screen's state: the account ([username], shown as [email]) and the code the reset link
 * brought, the new password twice with their visibility, the checks the form derives from them
 * ([ResetFormStateLambda]), whether the request runs, and the last [alert] (read by the screen as [event]).
 */
class ResetPasswordState {
    val passwordValidator = PasswordValidator()
    val username: MutableState<String> = mutableStateOf("")
    val code: MutableState<String> = mutableStateOf("")
    val password: MutableState<String> = mutableStateOf("")
    val confirmPassword: MutableState<String> = mutableStateOf("")
    val passwordVisible: MutableState<Boolean> = mutableStateOf(false)
    val confirmVisible: MutableState<Boolean> = mutableStateOf(false)
    val loading: MutableState<Boolean> = mutableStateOf(false)

    val isUsernameValid: State<Boolean> = derivedStateOf { username.value.isNotEmpty() }
    val isCodeValid: State<Boolean> = derivedStateOf { code.value.isNotEmpty() }
    val isPasswordValid: State<Boolean> = derivedStateOf { ResetFormStateLambda(this, 1)() as Boolean }
    val newPasswordError: State<Boolean> = derivedStateOf { !isPasswordValid.value }
    val confirmPasswordError: State<Boolean> = derivedStateOf { !(ResetFormStateLambda(this, 0)() as Boolean) }
    val isEnabled: State<Boolean> = derivedStateOf { ResetFormStateLambda(this, 2)() as Boolean }

    var alert: Alert? by mutableStateOf(null)

    // the names the screen's composables read the same values under
    val email: MutableState<String> get() = username
    val newPassword: MutableState<String> get() = password
    val newPasswordVisible: MutableState<Boolean> get() = passwordVisible
    val confirmPasswordVisible: MutableState<Boolean> get() = confirmVisible
    val isLoading: MutableState<Boolean> get() = loading
    val event: Alert? get() = alert
}
