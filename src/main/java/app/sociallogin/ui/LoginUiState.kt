package app.sociallogin.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The social login screen's state: whether a login is running, and the last one-off [event] for the screen. */
class LoginUiState {
    val loading: MutableState<Boolean> = mutableStateOf(false)

    var event: UiEvent? by mutableStateOf(null)
        private set

    fun emit(event: UiEvent) {
        this.event = event
    }
}
