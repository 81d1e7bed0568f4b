/*
 * Handles one callback value in a way that depends on kind. For kind 0 the value is an is-empty
 * flag: the fragment either shows its empty state or shows the list and starts a keyword search
 * whose paged results reload its places. For any other kind the value is a SettingEntity, which is
 * passed with the keyword to CityRepositoryHelper.applySetting.
 */
package app.explore.handlers

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.explore2.ExploreViewModel
import app.feed2.PlaceNotification
import app.db.settings.SettingEntity
import app.ui.search.show
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import helpers.CityRepositoryHelper
import io.sentry.okhttp.h_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import shared.SearchQueryFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map

class ExploreResultHandler(
    private val kind: Int,
    private val fragment: ExploreFragment,
    private val keyword: String,
    private val viewModel: ExploreViewModel
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if kind 0 is given anything other than a non-null Boolean.
                val isEmpty = p1 as Boolean
                if (isEmpty) {
                    fragment.hideResults()
                    fragment.showEmptyState()
                } else {
                    fragment.binding?.let { (it.recyclerView as RecyclerView).show() }
                    fragment.hideEmptyState()

                    // The job is stored on the fragment as searchJob, and launchWhenStarted
                    // suspends the body while the fragment's lifecycle is below STARTED.
                    fragment.searchJob = fragment.lifecycleScope.launchWhenStarted {
                        // The paging setup matches the place filter collector: ten items per page
                        // and ten on the first load, with each result wrapped as a
                        // PlaceNotification.
                        val pagerFlow = Pager(
                            config = PagingConfig(
                                pageSize = 10,
                                initialLoadSize = 10
                            ),

                            pagingSourceFactory = SearchQueryFactory(8, viewModel.exploreRepository, keyword)
                        ).flow.map { pagingData ->
                            pagingData.map { place ->
                                PlaceNotification(place)
                            }
                        }
                        // Cached in the view model scope, so the pages outlive this fragment
                        // coroutine; collectLatest drops an unfinished reloadPlaces when a newer
                        // snapshot arrives.
                        pagerFlow
                            .cachedIn(viewModel.viewModelScope)
                            .collectLatest {
                                fragment.reloadPlaces(it)
                            }
                    }
                }
            }

            else -> {
                // Every kind other than 0 lands here, so the value must be a SettingEntity or the
                // cast throws.
                CityRepositoryHelper.applySetting(
                    fragment.navigator,
                    fragment.resourceProvider,
                    keyword,
                    p1 as SettingEntity,
                    h_2(viewModel, 14)
                )
            }
        }

    }
}
