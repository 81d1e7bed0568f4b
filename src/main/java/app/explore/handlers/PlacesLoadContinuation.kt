/*
 * Collects paging data from the view model and shows it through ShowResultContinuation, under
 * either alias. Without a placeId it asks pagingData(null). Otherwise it builds a request that
 * uses the id as the city argument. Unlike DismissAndShowResult, it dismisses no loading dialog.
 */
package app.explore.handlers

import app.explore2.ExploreViewModel
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import coroutines.CoroutineScope
import flow.FlowCollectorUtils

class PlacesLoadContinuation(
    private val placeId: Int?,
    private val viewModel: ExploreViewModel,
    private val fragment: ExploreFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (placeId == null) {
            val flow = viewModel.pagingData(null)
            FlowCollectorUtils.collectLatest(flow, ReportContinuation(fragment))
        } else {
            // the last argument marks the arguments left at their defaults
            val request = ExploreFragment.createSearchRequest(fragment, null, placeId, null, 23)
            val flow = viewModel.pagingData(request)
            FlowCollectorUtils.collectLatest(flow, CategoryEvent(fragment))
        }
    }
}
