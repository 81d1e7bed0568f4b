package paging

import app.feed.query2.FeedDao
import cloud.fenvatia.component.share.model.data.paging.PageMeta
import cloud.fenvatia.database.feed.model.Feed

// The home timeline's page store (feed.paging.TimelinePagingSource runs it in a transaction through
// app.feed.query2.PageLoadFunction): a fetched page goes in as FeedDao.appendFeedPage keeps the home feed.
object FeedPages {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun insertPage(store: FeedDao, pageMeta: PageMeta, pageIndex: Int, items: List<*>) {
        store.appendFeedPage(pageMeta, items as List<Feed>)
    }
}
