package app.sociallogin.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The social login screen's state: whether a login is running, whether passkey sign-in is offered, the last one-off
 * [event] for the screen, and the passkey [challenges] (challenge, relying party id) the screen answers.
 */
class LoginUiState {
    val loading: MutableState<Boolean> = mutableStateOf(false)
    val passkeyEnabled: MutableState<Boolean> = mutableStateOf(false)
    val challenges = MutableSharedFlow<Pair<String, String>>()

    var event: UiEvent? by mutableStateOf(null)
        private set

    fun emit(event: UiEvent) {
        this.event = event
    }
}
