package loginui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.bridge.ProxyHandler
import login.LoginState
import store.ActionStore

/** The login screen's view model: its state ([state], read as [uiState] by the screen's content) and the sign-in. */
class LoginViewModel(private val audioController: AudioController) : ViewModel() {
    val state: LoginState get() = audioController.result
    val uiState: LoginState get() = state
    /** The sign-in form (the store's [AudioController.state]), as the login screen shows it. */
    val formState: LoginFormState get() = audioController.state
    /** The form's actions (login.LoginAction), handled by ProxyHandler 1 on the store. */
    val actions = ActionStore(ProxyHandler(audioController, 1), viewModelScope)

    fun login(username: String, password: String) {
        viewModelScope.launch { audioController.login(username, password) }
    }
}
