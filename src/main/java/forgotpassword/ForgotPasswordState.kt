package forgotpassword

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The forgot-password screen's state: the phone number the reset goes to (a country code and number, or a full
 * number), whether a request is being sent, and the last one-off [alert] for the screen, which the screen reads
 * as [viewState].
 */
class ForgotPasswordState(val context: Context) {
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val isSending: MutableState<Boolean> = mutableStateOf(false)
    val useFullPhone: MutableState<Boolean> = mutableStateOf(false)
    val fullPhone: MutableState<String> = mutableStateOf("")
    val countryCode: MutableState<String> = mutableStateOf("")
    val phone: MutableState<String> = mutableStateOf("")

    var alert: ForgotPasswordEffect? by mutableStateOf(null)

    val viewState: ForgotPasswordEffect? get() = alert

    // The form's entries under the names its checks (FormStateLambda) read: the full entry is the email address,
    // which the email mode (useFullPhone) sends instead of the country code and number.
    val isEmailMode: MutableState<Boolean> get() = useFullPhone
    val email: MutableState<String> get() = fullPhone
    val phoneNumber: MutableState<String> get() = phone

    val isEmailValid: State<Boolean> = derivedStateOf { FormStateLambda(this, 0)() as Boolean }
    val isPhoneValid: State<Boolean> = derivedStateOf { FormStateLambda(this, 1)() as Boolean }

    /** Whether the entry of the chosen mode is complete and valid, so that the request can be sent. */
    val isActive: State<Boolean> = derivedStateOf { FormStateLambda(this, 2)() as Boolean }
}

/** A failed request, as the screen names it. */
typealias ForgotPasswordError = Alert

/** The reset was sent, as the screen names it. */
typealias ShowNotifyForgotPassword = ForgotPasswordSentState
