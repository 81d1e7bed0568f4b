/*
 * Builds a paged feed timeline for the owner's current message filter and collects it into the UI;
 * a remote mediator works with the repository's message service and DAO.
 */
package app.lambdas

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import common.SourceFactoryLambda
import app.feed.load.FeedMessageRepository
import kotlinx.coroutines.CoroutineScope
import app.main.UiEventCollector
import mediator.TimelineRemoteMediator
import timeline.FeedTimelineFlow

class PagerCollectLambda(private val owner: HomeViewModel) {
    @OptIn(ExperimentalPagingApi::class)
    suspend operator fun CoroutineScope.invoke() {

        // The filter is read only once here, so a later filter change needs a new invocation to
        // take effect.
        val filter = owner.uiState.messageFilter
        val repository = owner.messageRepository as FeedMessageRepository
        // Pages hold 20 items and the first load is also 20; the next page is requested when the
        // list is within 5 items of an edge.
        val pager = Pager(
            config = PagingConfig(pageSize = 20, prefetchDistance = 5, enablePlaceholders = true, initialLoadSize = 20),
            remoteMediator = TimelineRemoteMediator(repository.messageService, repository.messageDao, filter),
            pagingSourceFactory = SourceFactoryLambda(repository, 10)
        )
        Ke.s_2.k(FeedTimelineFlow(pager.flow, 1))
            .cachedIn(owner.viewModelScope)
            .collect(
                UiEventCollector(owner, 16)
            )
    }
}
