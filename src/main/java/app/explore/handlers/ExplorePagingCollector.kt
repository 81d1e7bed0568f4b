/*
 * Builds a paged stream of places for the given filter, wraps each place as a PlaceNotification
 * and hands every page snapshot to the fragment. The class is also a suspend function of a
 * coroutine scope, so it can be launched directly, and invoke ignores the scope and just calls
 * collect.
 */
package app.explore.handlers

import app.explore2.ExploreViewModel
import app.forecast.PlaceQueryFactory
import app.feed2.PlaceNotification
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import feed.cursor.PlaceFilter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineScope

class ExplorePagingCollector(
    private val viewModel: ExploreViewModel,
    private val filter: PlaceFilter,
    private val fragment: ExploreFragment
) : suspend (CoroutineScope) -> Unit {
    /** As UiEventLambda 8 builds it (the compiled coroutine's continuation last). */
    constructor(viewModel: ExploreViewModel, filter: PlaceFilter, fragment: ExploreFragment, continuation: Any?) :
        this(viewModel, filter, fragment)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Pages hold ten items and the first load also asks for ten, so the initial fetch is the
        // same size as later pages.
        val pagerFlow = Pager(
            config = PagingConfig(
                pageSize = 10,
                initialLoadSize = 10
            ),

            pagingSourceFactory = PlaceQueryFactory(viewModel.exploreRepository, filter, 0)
        ).flow.map { pagingData ->
            pagingData.map { place ->
                PlaceNotification(place)
            }
        }
        // cachedIn keeps the loaded pages for as long as the view model scope lives, and
        // collectLatest cancels an unfinished showResult when a newer snapshot arrives.
        pagerFlow
            .cachedIn(viewModel.viewModelScope)
            .collectLatest {
                fragment.showResult(it)
            }
    }
}
