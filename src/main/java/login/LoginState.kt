package login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The login screen's state: the outcome of the last sign-in ([viewState]), the note an invitation brought, and whether a sign-in runs. */
class LoginState {
    var viewState: LoginViewState? by mutableStateOf(null)
    var invitationMessageId: Int? by mutableStateOf(null)
    val loading = mutableStateOf(false)
}
