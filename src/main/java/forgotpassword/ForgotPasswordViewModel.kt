/*
 * View model that shares the controller's state and passes every dispatched event to an
 * ActionStore built from the controller and viewModelScope.
 */
package forgotpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.sentry.e1_2
import store.ActionStore

class ForgotPasswordViewModel(
    forgotPasswordStateStore: ForgotPasswordController,
) : ViewModel() {
    private val scope = viewModelScope
    val actions = ActionStore(e1_2(9, forgotPasswordStateStore, scope, false), scope)
    val state = forgotPasswordStateStore.state
    fun dispatchEvent(event: ChannelListState) {
        actions.dispatch(event)
    }
}
