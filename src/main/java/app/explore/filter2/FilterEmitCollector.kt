/*
 * Wraps each incoming FilterSelection in a FilterStateChanged and dispatches it through the view
 * model's emitState.
 */
package app.explore.filter2

import app.explore.filter.FilterSelection
import app.explore.filter.FilterStateChanged

class FilterEmitCollector(private val viewModel: FilterViewModel) {
    suspend fun emit(it: FilterSelection) {
        viewModel.emitState(FilterStateChanged(it))
    }
}
