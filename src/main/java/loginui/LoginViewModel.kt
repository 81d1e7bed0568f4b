package loginui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import login.LoginState

/** The login screen's view model: its state ([state], read as [uiState] by the screen's content) and the sign-in. */
class LoginViewModel(private val audioController: AudioController) : ViewModel() {
    val state: LoginState get() = audioController.result
    val uiState: LoginState get() = state

    fun login(username: String, password: String) {
        viewModelScope.launch { audioController.login(username, password) }
    }
}
