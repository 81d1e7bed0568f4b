/*
 * Creates a state flow that starts at null and launches SelectedCitiesLambda with the view model
 * and that flow. It then collects the flow with a CombinedCollector holding the fragment and
 * filter.
 */
package app.explore.handlers

import androidx.lifecycle.q0_2
import app.explore2.ExploreViewModel
import app.explore2.SelectedCitiesLambda
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import app.explore.filter.CombinedCollector
import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import app.explore.filter.FilterSelection
import flow.FlowCollectorUtils

class FilterSubscriber(
    private val viewModel: ExploreViewModel,
    private val fragment: ExploreFragment,
    private val filter: FilterSelection?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns Nothing: the collect call never returns normally, so this ends only by cancellation
     * or an exception.
     */
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val selectedCitiesFlow = FlowCollectorUtils.mutableStateFlow<Any?>(null)
        val initialSyncJob = CoroutineLauncher.launch(
            q0_2.l(viewModel),
            null,
            null,
            { SelectedCitiesLambda(viewModel, selectedCitiesFlow)() },
            3
        )
        selectedCitiesFlow.collect(CombinedCollector(11, fragment, filter))
    }
}
