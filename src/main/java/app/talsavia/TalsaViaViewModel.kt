/*
 * Exposes the store, which runs in viewModelScope so its work ends when the view model is cleared,
 * along with the store's shared form state.
 */
package app.talsavia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.store.ActionStore

class TalsaViaViewModel(
    talsaViaStateStore: TalsaViaStateStore
) : ViewModel() {
    val stateHolder: ActionStore =
            talsaViaStateStore.createActionStore(viewModelScope)
    val formState: AccountDetailState = talsaViaStateStore.formState
}
