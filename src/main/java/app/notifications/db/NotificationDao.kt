package app.notifications.db

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.notification.model.NotificationEntity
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
