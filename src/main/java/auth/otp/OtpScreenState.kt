package auth.otp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.auth.register.RegisterIntentData

/**
 * The code-check screen's state: the sign-up data it was opened with ([intentData]), the entered code
 * ([phoneCode], read by the screen as [otpText]), the resend countdown, whether a request runs, and the last
 * [event] for the screen ([emit]).
 */
class OtpScreenState {
    val intentData: MutableState<RegisterIntentData?> = mutableStateOf(null)
    val loginField: MutableState<String> = mutableStateOf("")
    val phoneCode: MutableState<String> = mutableStateOf("")
    val isUseMail: MutableState<Boolean> = mutableStateOf(false)
    val isUnreachable: MutableState<Boolean> = mutableStateOf(false)
    val showCodeError: MutableState<Boolean> = mutableStateOf(false)
    val loading: MutableState<Boolean> = mutableStateOf(false)
    val timerActive: MutableState<Boolean> = mutableStateOf(false)
    val remainingTime: MutableState<Int> = mutableStateOf(0)
    val isResent: MutableState<Boolean> = mutableStateOf(false)

    /** The code can be sent again once the countdown is over and no request runs. */
    val enabledState: State<Boolean> = derivedStateOf { !timerActive.value && !loading.value }

    var event: OtpOutcome? by mutableStateOf(null)

    // the names the screen reads the same values under
    val otpText: MutableState<String> get() = phoneCode
    val inputState: MutableState<String> get() = phoneCode
    val isError: MutableState<Boolean> get() = showCodeError
    val isWrongNumber: MutableState<Boolean> get() = isUnreachable
    val isEnabled: State<Boolean> get() = enabledState

    fun emit(outcome: OtpOutcome) {
        event = outcome
    }

    /** One step of the resend countdown ([StartCountdown]). */
    fun countDown(seconds: Int) {
        remainingTime.value = seconds
        if (seconds == 0) timerActive.value = false
    }
}

/** The code-check store's outcomes under the names it builds them with. */
object UiEvent {
    fun Error(data: Triple<Boolean, Int, Int>): OtpOutcome = auth.otp.Error(data)

    fun NavigateToTalsaVia(login: String, isUseMail: Boolean, password: String, phoneCode: String): OtpOutcome =
        auth.otp.NavigateToTalsaVia(isUseMail, login, password, phoneCode)

    object ListState {
        val Success: OtpOutcome = OtpSignedUp
        val NotAllowAccess: OtpOutcome = OtpNotAllowAccess
    }
}

/** The countdown's step as [StartCountdown] hands it to the store. */
internal fun OtpStateStore.handleCountDown(seconds: Int) = uiState.countDown(seconds)
