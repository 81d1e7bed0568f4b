package forgotpassword

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The forgot-password screen's state: the phone number the reset goes to (a country code and number, or a full
 * number), whether a request is being sent, and the last one-off [alert] for the screen, which the screen reads
 * as [viewState].
 */
class ForgotPasswordState(context: Context) {
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val isSending: MutableState<Boolean> = mutableStateOf(false)
    val useFullPhone: MutableState<Boolean> = mutableStateOf(false)
    val fullPhone: MutableState<String> = mutableStateOf("")
    val countryCode: MutableState<String> = mutableStateOf("")
    val phone: MutableState<String> = mutableStateOf("")

    var alert: ForgotPasswordEffect? by mutableStateOf(null)

    val viewState: ForgotPasswordEffect? get() = alert
}

/** A failed request, as the screen names it. */
typealias ForgotPasswordError = Alert

/** The reset was sent, as the screen names it. */
typealias ShowNotifyForgotPassword = ForgotPasswordSentState
