package app.notifications.db

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.feed.query2.FeedRowAdapter
import app.notification.model.NotificationEntity
import cloud.fenvatia.database.feed.model.Feed
import com.google.gson.Gson
import cloud.fenvatia.database.feed.convertor.PollConverter
import configStoreHolder.InsertStatementFactory
import configStoreHolder.SqlQuery
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

// The Room DAO of the `notifications` table (cloud.fenvatia.notifyme.db.dao.notifications.NotificationsDao): a place's
// stored notifications (read by NotificationFeedLoader), and their removal when the place is left or purged.
class NotificationDao(@JvmField val database: RoomDatabase) {
    @JvmField val applicationHolder: RoomDatabase = database
    @JvmField val networkModule = PollConverter()

    private val deleteByPlaceStatement = statement("DELETE FROM notifications WHERE placeId = ?")
    private val deleteAllStatement = statement("DELETE FROM notifications")

    private fun statement(sql: String) = object : InsertStatementFactory(database) { override fun getSqlQuery() = sql }

    private fun update(factory: InsertStatementFactory, placeId: Int? = null): Int {
        val span = Sentry.getSpan()?.startChild("db.sql.room", "cloud.fenvatia.notifyme.db.dao.notifications.NotificationsDao")
        database.assertNotMainThread()
        val statement = factory.acquire()
        placeId?.let { statement.bindLong(1, it.toLong()) }
        database.beginTransaction()
        try {
            val rows = statement.executeUpdateDelete()
            database.setTransactionSuccessful()
            span?.status = SpanStatus.OK
            return rows
        } finally {
            database.endTransaction()
            span?.finish()
            factory.release(statement)
        }
    }

    @JvmField val insertAdapter = FeedRowAdapter(database, Gson(), "notifications", keyColumn = "notifyId")
    private val deleteStatement = statement("DELETE FROM notifications WHERE notifyId = ?")
    private val bookmarkStatement = statement("UPDATE notifications SET isBookmark = ? WHERE notifyId = ?")
    private val likeStatement = statement("UPDATE notifications SET liked = ? WHERE notifyId = ?")

    // Stores a notification of the feed (keyed by its id), replacing the stored one.
    fun saveFeed(feed: Feed) {
        database.assertNotSuspendingTransaction()
        database.runInTransaction { insertAdapter.insert(feed) }
    }

    fun upsertFeed(feed: Feed) = saveFeed(feed)

    fun removeNotification(id: Int) {
        update(deleteStatement, placeId = id)
    }

    fun saveBookmark(id: Int, isBookmark: Boolean) = setFlag(bookmarkStatement, isBookmark, id)

    fun saveLike(id: Int, liked: Boolean) = setFlag(likeStatement, liked, id)

    private fun setFlag(factory: InsertStatementFactory, value: Boolean, id: Int) {
        val statement = factory.acquire()
        try {
            statement.bindLong(1, if (value) 1L else 0L)
            statement.bindLong(2, id.toLong())
            database.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            factory.release(statement)
        }
    }

    // The place's notifications, newest first, again on each change of the table
    @Suppress("UNCHECKED_CAST")
    fun observeNotifications(placeId: Int): Flow<List<NotificationEntity>> {
        val query = SqlQuery(RoomSQLiteQuery.acquire("SELECT * FROM notifications WHERE placeId = ? ORDER BY createAtLong DESC", 1))
        query.bindInt(1, placeId)
        return CoroutinesRoom.createFlow(
            database, false, arrayOf("notifications"), NotificationFeedLoader(this, query, 0) as Callable<List<NotificationEntity>>
        )
    }

    // Drops the stored notifications of one place (geoId) when its subscription is cancelled.
    fun agencyClear(isCancel: Boolean, geoId: Int) {
        if (isCancel) update(deleteByPlaceStatement, placeId = geoId)
    }

    // Drops the stored notifications of one place, or all of them when the purge is global.
    fun agencyPurge(isGlobal: Boolean, geoId: Int) {
        if (isGlobal) update(deleteAllStatement) else update(deleteByPlaceStatement, placeId = geoId)
    }
}
