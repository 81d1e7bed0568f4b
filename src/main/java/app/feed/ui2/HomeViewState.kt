/*
 * Holds one render of the home screen: beacon and timeline states, optional render and alert
 * values, and the pull-to-refresh and filter callbacks.
 */
package app.feed.ui2

import app.core.ResultWrapper
import app.filter.FilterModel
import ui.items.BeaconViewState
import ui.items.TimelineViewState
import app.ui.search.UiUtils

data class HomeViewState(
    val beaconViewState: BeaconViewState,
    val timelineViewState: TimelineViewState,
    val renderState: UiUtils?,
    val onPullToRefresh: () -> Unit,
    val onFilterChange: (FilterModel) -> Unit,
    val alertState: ResultWrapper<*>?,
) {
    /**
     * The text leaves out both callbacks.
     */
    override fun toString(): String {
        return "HomeViewState(renderState=$renderState, timelineViewState=$timelineViewState, beaconViewState=$beaconViewState,alert:$alertState)"
    }
}
