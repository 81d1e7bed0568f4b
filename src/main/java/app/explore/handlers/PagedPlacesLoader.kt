/*
 * Builds a place search request, pages it through the view model's exploreRepository and sends
 * each paging result to DismissAndShowResult. The request uses coordinates only when both are
 * present. The paged flow goes through cachedIn with q0_2.l for the view model before it is
 * collected.
 */
package app.explore.handlers

import androidx.lifecycle.q0_2
import app.explore2.ExploreViewModel
import app.forecast.PlaceQueryFactory
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import coroutines.CoroutineScope
import app.explore.filter.FilterSelection
import flow.FlowCollectorUtils
import paging.DataSourceFactory
import paging.PageFetcher
import paging.PagingConfig
import paging.SuspendPagingSourceFactory

class PagedPlacesLoader(
    private val viewModel: ExploreViewModel,
    private val fragment: ExploreFragment,
    private val triple: Triple<Double?, Double?, Int?>,
    private val query: String?,
    private val filter: FilterSelection?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A single non-null coordinate is ignored: (52.5, null, 7) takes the else branch with city
        // 7.
        val request = if (triple.first != null && triple.second != null) {
            val lat = triple.first!!
            val lng = triple.second!!
            // -1 stands for no selected city
            val cityId = if (triple.third != null && triple.third == -1) null else triple.third
            // Example: a third value of -1 is passed as null, while 5 is passed as 5 and null
            // stays null.
            fragment.buildSearchRequest(lat, lng, query, cityId, filter)
        } else {
            val cityId = if (triple.third != null && triple.third == -1) null else triple.third
            // the last argument marks the arguments left at their defaults
            ExploreFragment.createSearchRequest(fragment, query, cityId, filter, 3)
        }
        val pagingSourceFactory = PlaceQueryFactory(viewModel.exploreRepository, request, 1)
        // Both the first load and each later page request 10 places.
        val pagerFlow = PageFetcher(
            SuspendPagingSourceFactory(pagingSourceFactory, null),
            null,
            PagingConfig(pageSize = 10, initialLoadSize = 10),
            null
        )
        val cachedFlow = DataSourceFactory.cachedIn(pagerFlow.flow, q0_2.l(viewModel))
        FlowCollectorUtils.collectLatest(cachedFlow, DismissAndShowResult(fragment))
    }
}
