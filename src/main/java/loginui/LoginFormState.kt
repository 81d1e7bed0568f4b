package loginui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.auth.validation.PasswordValidator
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * The sign-in form: email or phone ([isEmailMethod]), the entries, the checks derived from them
 * ([LoginFieldValidator]), whether the password shows, and whether a sign-in runs.
 */
class LoginFormState(context: Context) {
    val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(context)
    val passwordValidator = PasswordValidator()
    val isEmailMethod: MutableState<Boolean> = mutableStateOf(true)
    val email: MutableState<String> = mutableStateOf("")
    val countryCode: MutableState<String> = mutableStateOf("")
    val phone: MutableState<String> = mutableStateOf("")
    val password: MutableState<String> = mutableStateOf("")
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val passwordVisible: MutableState<Boolean> = mutableStateOf(false)
    /** The name code of the country picked for the phone number (its dialling code is [countryCode]). */
    val country: MutableState<String> = mutableStateOf("")

    // The login store's names (ProxyHandler 1) for the method switch and the dialling code
    val useMail: MutableState<Boolean> get() = isEmailMethod
    val dialCode: MutableState<String> get() = countryCode

    val isEmailValid: State<Boolean> = derivedStateOf { LoginFieldValidator(this, 0)() as Boolean }
    val isPasswordValid: State<Boolean> = derivedStateOf { LoginFieldValidator(this, 1)() as Boolean }
    val isPhoneValid: State<Boolean> = derivedStateOf { LoginFieldValidator(this, 2)() as Boolean }
}
