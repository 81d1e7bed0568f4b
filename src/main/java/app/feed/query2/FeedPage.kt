package app.feed.query2

import cloud.fenvatia.component.share.model.data.paging.PageMeta

// The row of `home_page` (cloud.fenvatia.database.feed.HomePageEntity): the paging of the home feed last fetched.
data class FeedPage(val pagination: PageMeta, val id: Int) {
    val pageMeta: PageMeta get() = pagination
}
