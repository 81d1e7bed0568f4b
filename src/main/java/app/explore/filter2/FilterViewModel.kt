/*
 * Android view model that exposes the store's filter state and sections, dispatches actions into
 * an ActionStore bound to viewModelScope, and starts loading the sections once at creation.
 */
package app.explore.filter2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.launch

import app.ui.ActionStore

class FilterViewModel(filterStateStore: FilterStateStore) : ViewModel() {
    private val actionStore =
        ActionStore(filterStateStore, viewModelScope)
    val filterState = filterStateStore.filterState
    val sections = filterStateStore.sections

    init {
        // Uses the device language code, such as "en"; runCatching drops any failure, which leaves
        // sections as an empty list.
        viewModelScope.launch { runCatching { filterStateStore.loadSections(Locale.getDefault().language) } }
    }

    fun emitState(action: Any) {
        actionStore.dispatch(action)
    }
}
