package app.explore.filter2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.ui.ActionStore

class FilterViewModel(filterStateStore: FilterStateStore) : ViewModel() {
    private val actionStore =
        ActionStore(filterStateStore, viewModelScope)
    val filterState = filterStateStore.filterState

    fun emitState(action: Any) {
        actionStore.dispatch(action)
    }
}
