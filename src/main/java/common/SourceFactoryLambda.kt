package common

import androidx.paging.PagingSource
import app.feed.load.FeedMessageRepository
import app.feed.query2.FeedItem
import app.feed.query2.FeedPagingSource
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import configStoreHolder.RoomDbUtil
import kotlinx.coroutines.Dispatchers
import stringsProvider.RoomDataSourceFactory

/**
 * R8's merged paging source factory lambda. Kind 10 (PagerCollectLambda): the home feed as FeedDao stores it, the
 * notifications that TimelinePagingSource marks as on the home feed, page by page, read through FeedPagingSource's
 * feed row mapping.
 */
@Suppress("UNCHECKED_CAST")
class SourceFactoryLambda(private val owner: Any, private val kind: Int) : () -> PagingSource<Int, FeedItem> {
    override fun invoke(): PagingSource<Int, FeedItem> {
        val dao = (owner as FeedMessageRepository).messageDao
        val query = RoomDbUtil.acquire(0, "SELECT * FROM feed WHERE isOnHome = 1 ORDER BY page ASC, createAtLong DESC")
        val factory = object : RoomDataSourceFactory(dao) {
            override fun create() = FeedPagingSource(this, dao.database as AppDatabase_Impl, query, arrayOf("feed"), 0)
        }
        return factory.asPagingSourceFactory(Dispatchers.IO).invoke() as PagingSource<Int, FeedItem>
    }
}
