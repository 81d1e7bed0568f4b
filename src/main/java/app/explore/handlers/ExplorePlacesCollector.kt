/*
 * Starts two collectors of the places adapter's load-state flow in the given scope and returns
 * without waiting for them. One hands every state to RefreshStateCollector. The other passes on
 * only changes of the refresh state, to a LocationMappingCollector around a UiEventCollector.
 */
package app.explore.handlers

import app.cache.LocationMappingCollector
import app.main.UiEventCollector
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import coroutines.CoroutineScope
import kotlinx.coroutines.launch
import flow.FlowCollectorUtils

class ExplorePlacesCollector(
    private val fragment: ExploreFragment
) : suspend (CoroutineScope) -> Unit {
    /** As ExploreFragment builds it (the compiled coroutine's continuation last). */
    constructor(fragment: ExploreFragment, continuation: Any?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        val adapter = fragment.explorePlacesAdapter
        val loadStatesFlow = adapter.loadStateFlow
        scope.launch { FlowCollectorUtils.collectLatest(loadStatesFlow, RefreshStateCollector(fragment)) }
        
        val adapter2 = fragment.explorePlacesAdapter
        val loadStatesFlow2 = adapter2.loadStateFlow
        // Consecutive states with an equal refresh value are skipped.
        val distinctFlow = FlowCollectorUtils.distinctUntilChangedBy(loadStatesFlow2, LoadStateMapper)
        scope.launch { distinctFlow.collect(LocationMappingCollector(UiEventCollector(fragment, 18), 16)) }
    }
}
