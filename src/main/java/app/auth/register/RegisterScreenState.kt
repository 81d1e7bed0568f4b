package app.auth.register

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.auth.validation.EmailValidator
import app.auth.validation.PasswordValidator

/**
 * The sign-up screen's state: the account entered by email ([login]) or phone ([phoneCode], [phone]) with its
 * password, the checks derived from them ([RegisterStateLambda]), whether a request runs, and the last [event]
 * (go on to the code check, or an error).
 */
class RegisterScreenState(val context: Context) {
    val emailValidator = EmailValidator()
    val passwordValidator = PasswordValidator()
    val login: MutableState<String> = mutableStateOf("")
    val password: MutableState<String> = mutableStateOf("")
    val phone: MutableState<String> = mutableStateOf("")
    val phoneCode: MutableState<String> = mutableStateOf("")
    val isUseMail: MutableState<Boolean> = mutableStateOf(true)
    val isUnreachable: MutableState<Boolean> = mutableStateOf(false)
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    val isFormValid: State<Boolean> = derivedStateOf { RegisterStateLambda(this, 0)() as Boolean }
    val isPasswordValid: State<Boolean> = derivedStateOf { RegisterStateLambda(this, 1)() as Boolean }
    val isPhoneValid: State<Boolean> = derivedStateOf { RegisterStateLambda(this, 2)() as Boolean }
    val isEnabled: State<Boolean> = derivedStateOf { RegisterStateLambda(this, 3)() as Boolean }
    val labelRes: State<Int> = derivedStateOf { RegisterStateLambda(this, 4)() as Int }
    val statusValue: State<Int> = derivedStateOf { RegisterStateLambda(this, 6)() as Int }

    var event: RegisterEvent? by mutableStateOf(null)

    /** The account field as the screen's text callback names it. */
    val inputText: MutableState<String> get() = login
}
