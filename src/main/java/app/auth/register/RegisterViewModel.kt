/*
 * View model that exposes the holder's screen state and an ActionStore built from that holder and
 * tied to viewModelScope.
 */
package app.auth.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import store.ActionStore
import tracker.ActivityTracker

class RegisterViewModel(registerStateStore: RegisterStateHolder) :
    ViewModel() {
    val dataFlow = ActionStore(ActivityTracker(registerStateStore, 28), viewModelScope)
    val state =
        registerStateStore.state
}
