/*
 * Starts collecting the filter navigator's selection flow in a scope the caller gives, and
 * forwards each selection to the view model as a FilterStateChanged action.
 */
package app.explore.filter2

import cloud.fenvatia.presentation.explore.filter.FilterFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FilterFragmentCollector(
    private val fragment: FilterFragment,
    private val viewModel: FilterViewModel
) {
    suspend fun emit(scope: CoroutineScope) {
        // launchIn returns at once and collection lasts as long as scope, so each call adds
        // another collector and every selection is dispatched once per call.
        fragment.exploreFilterNavigator.filterFlow.onEach(FilterEmitCollector(viewModel)::emit).launchIn(scope)
    }
}
