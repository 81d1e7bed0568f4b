/*
 * Connects the social login state store to the UI: events are dispatched through an ActionStore
 * bound to viewModelScope, and state is read from the store's LoginUiState.
 */
package app.sociallogin.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.ProxyHandler
import store.ActionStore

class SocialLoginViewModel(
    socialLoginStateStore: SocialLoginStateStore
) : ViewModel() {

    private val stateFlow = ActionStore(ProxyHandler(socialLoginStateStore, 20), viewModelScope)
    val uiState = socialLoginStateStore.uiState

    fun sendEvent(loginEvent: LoginEvent) {
        stateFlow.dispatch(loginEvent)
    }
}
