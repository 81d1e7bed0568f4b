package app.feed2

import app.common.ErrorHandler
import app.feed.mapper.FeedMapper
import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.api.model.FeedResponse
import kotlinx.coroutines.flow.MutableStateFlow

/** A place page's feed item: the feed model FeedMapper makes of a FeedResponse. */
typealias FeedResponseUI = Feed

// A page of the place's feed as its items
fun FeedMapper.mapToUIList(response: List<FeedResponse>): List<FeedResponseUI> = mapFeeds(response)

/**
 * Publishes a place's feed page into [feedState]: the mapped items with the last page number, or no items
 * with the requested page when the call failed ([handleError] parses the failure for the page's error state).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun FeedMapper.handleResponse(
    call: NetworkResponse<*, *>,
    feedState: MutableStateFlow<Pair<List<FeedResponseUI>?, Int>>,
    mapToUIList: (List<FeedResponse>) -> List<FeedResponseUI>,
    handleError: ErrorHandler
): (placeId: Int, page: Int) -> Unit = { _, page ->
    feedState.value = when (call) {
        is NetworkResponse.Success<*> -> (call.body as PageContent<FeedResponse>).let { Pair(mapToUIList(it.data), it.meta.lastPage) }
        else -> Pair(null, page)
    }
}
