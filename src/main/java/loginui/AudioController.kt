package loginui

import android.app.Application
import app.auth.NavigationGraph
import auth.AuthStore
import cloud.fenvatia.notifyme.R
import login.LoginError
import login.LoginNotAllowAccess
import login.LoginState
import login.LoginSuccess

/**
 * The login screen's state store: the sign-in form ([state], which ProxyHandler 1 works on for the form's actions),
 * the password sign-in, and its outcome ([result]).
 */
class AudioController(private val application: Application, private val loginUseCase: NavigationGraph) {
    val state = LoginFormState(application)
    val result = LoginState()

    suspend fun login(username: String, password: String) {
        result.viewState = null // a repeated failure shows again
        result.loading.value = true
        state.isLoading.value = true
        result.viewState = loginUseCase.loginWithPassword(username, password).fold(
            onSuccess = { LoginSuccess },
            // the sign-in marks an account the server refuses in the store
            onFailure = { if (AuthStore(application).notAllowedPref.getEnabled()) LoginNotAllowAccess else LoginError(R.string.generic_error_label) },
        )
        state.isLoading.value = false
        result.loading.value = false
    }
}
