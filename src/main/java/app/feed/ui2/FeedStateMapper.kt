/*
 * Turns a query paired with a fetch result of stored Feed pages into the same query paired with a
 * result of NotificationFeedItem pages. Each Feed becomes an item through the view model's feed
 * presenter and resource provider. Loading and plain error results carry no page, so they are
 * rebuilt without mapping.
 */
package app.feed.ui2

import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.database.feed.model.Feed
import feed.ui.NotificationFeedItem
import pageload.ContentResult
import app.result.ErrorResult
import pageload.ErrorState
import pageload.FetchResult
import pageload.LoadingState
import app.feed.query.FeedQueryInput

class FeedStateMapper(
    private val viewModel: HomeViewModel,
) :
    (Pair<FeedQueryInput, FetchResult<PageContent<Feed>>>) ->
    Pair<FeedQueryInput, FetchResult<PageContent<NotificationFeedItem>>> {

    override fun invoke(
        result: Pair<FeedQueryInput, FetchResult<PageContent<Feed>>>,
    ): Pair<FeedQueryInput, FetchResult<PageContent<NotificationFeedItem>>> {
        val (query, fetchResult) = result
        val feedContentMapper =
            fun(pageContent: PageContent<Feed>): PageContent<NotificationFeedItem> =
                pageContent.map { feed: Feed ->
                    // handle each feed item
                    NotificationFeedItem(
                        viewModel.feedPresenter.mapToViewState(feed), viewModel.resourceProvider
                    )
                }
        // A when expression with no else branch compiles only if these four cases cover every
        // FetchResult type.
        val mapped: FetchResult<PageContent<NotificationFeedItem>> = when (fetchResult) {
            is ContentResult -> {
                // The extra value is passed on unchanged.
                ContentResult(feedContentMapper(fetchResult.value), extra = fetchResult.extra)
            }
            is ErrorResult -> {
                ErrorResult(fetchResult.value)
            }
            is ErrorState -> {
                // ErrorState still holds a page, so its items are mapped like content.
                ErrorState(feedContentMapper(fetchResult.value))
            }
            is LoadingState -> LoadingState()
        }
        return query to mapped
    }
}
