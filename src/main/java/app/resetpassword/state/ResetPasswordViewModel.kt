/*
 * Shares the store's state with the screen and builds an action store that dispatches through a
 * proxy over the state store within viewModelScope.
 */
package app.resetpassword.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.ProxyHandler
import store.ActionStore

class ResetPasswordViewModel(
    resetPasswordStateStore: ResetPasswordStateStore,
) : ViewModel() {
    val actions = ActionStore(ProxyHandler(resetPasswordStateStore, 15), viewModelScope)
    val state: ResetPasswordState = resetPasswordStateStore.state
    val uiState: ResetPasswordState get() = state // the name the screen's lowered lambdas read it under
}
