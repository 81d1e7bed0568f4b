package loginui

import android.app.Application
import app.auth.NavigationGraph
import auth.AuthStore
import cloud.fenvatia.notifyme.R
import login.LoginError
import login.LoginNotAllowAccess
import login.LoginState
import login.LoginSuccess

/** The login screen's controller: runs the password sign-in and keeps the screen's [state]. */
class AudioController(private val application: Application, private val loginUseCase: NavigationGraph) {
    val state = LoginState()

    suspend fun login(username: String, password: String) {
        state.loading.value = true
        state.viewState = loginUseCase.loginWithPassword(username, password).fold(
            onSuccess = { LoginSuccess },
            // the sign-in marks an account the server refuses in the store
            onFailure = { if (AuthStore(application).notAllowedPref.getEnabled()) LoginNotAllowAccess else LoginError(R.string.generic_error_label) },
        )
        state.loading.value = false
    }
}
