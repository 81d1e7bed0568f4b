package app.feed.query2

import configStoreHolder.RoomDbUtil
import configStoreHolder.SqlQuery
import java.util.concurrent.Callable

// The stored notification, or null while it isn't stored (the feed navigation actions' read, app/di/factory).
@Suppress("UNCHECKED_CAST")
suspend fun FeedDao.findById(id: Int): FeedItem? = RoomDbUtil.execute(
    database,
    FeedQueryCallable(this, SqlQuery.acquire("SELECT * FROM feed WHERE id = ?", 1).apply { bindLong(1, id.toLong()) }, 0)
        as Callable<FeedItem?>,
)
