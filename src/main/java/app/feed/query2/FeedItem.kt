package app.feed.query2

import cloud.fenvatia.database.feed.model.Feed

// One row of the `feed` table as its readers return it: where the notification stands in the home feed (isOnHome,
// page), in the bookmarks and in its place's feed, and the notification itself.
data class FeedItem(
    val isOnHome: Boolean?,
    val bookmarkIndex: Int?,
    val placeIndex: Int?,
    val page: Int?,
    val feed: Feed
) {
    // the home feed page under the name the home timeline's mediator reads
    val pageIndex: Int? get() = page
}
