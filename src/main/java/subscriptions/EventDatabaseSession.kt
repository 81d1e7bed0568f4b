/*
 * Stores and reads the upcoming-event rows of my_events and their single page-key row through
 * Room's generated database. Every write runs inside its own transaction, either through an insert
 * adapter or through a reusable statement passed to execute. Reads bind a pooled RoomSQLiteQuery,
 * walk the cursor and always close the cursor and release the query, even when mapping throws.
 * readEvent rebuilds an EventsEntity from named columns, nesting a NotificationEvent and, when any
 * media column is set, a Media. EventsPagingSource loads pages through readEvents on Room's query
 * dispatcher and invalidates itself when my_events changes, so the pager loads again.
 */
package subscriptions

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.CoroutinesRoom
import androidx.room.InvalidationTracker
import androidx.room.RoomSQLiteQuery
import app.data.moshi.EventStatement
import app.feed.cache.EventsEntity
import app.feed.cache.EventsRemoteKeysEntity
import app.feed.EntityInsertAdapter
import app.json.JsonConverter
import app.place3.PlaceApiMapper
import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.database.feed.model.event.NotificationEvent
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import configStoreHolder.FeedRow
import io.sentry.hints.EventActionConverter
import remoteConfigValue6.SqlCursorStatement
import java.util.concurrent.Callable

// EventsDao (cloud.fenvatia.notifyme.db.dao.events.EventsDao): the upcoming events (my_events) and the page key of
// their list (events_keys). Action and status go through the feed tables' converters.
class EventDatabaseSession(@JvmField val database: AppDatabase_Impl) {
    /**
     * Shared by insertEvents and insertAll, and bound to this session's database.
     */
    @JvmField val insertAdapter = EventsInsertAdapter(database)

    /**
     * Used only by insertKey, which wraps it in a transaction.
     */
    @JvmField val keyInsertAdapter = EntityInsertAdapter(database, 30)

    /**
     * Each EventsEntity fills the 24 placeholders in the column order of the INSERT. On a
     * uniqueness conflict, SQLite's INSERT OR REPLACE swaps out the stored row instead of failing.
     */
    class EventsInsertAdapter(database: AppDatabase_Impl) : FeedRow(database) {
        // Placeholder n must stay in step with the bind index n used in bind, and with the column
        // names readEvent looks up.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `my_events` (`id`,`name`,`description`,`placeLogo`," +
            "`createdAt`,`isImportant`,`additionalInfo`,`body`,`isMediaOpened`,`location`,`latitude`,`longitude`," +
            "`startTime`,`endTime`,`eventAction`,`eventStatus`,`type`,`url`,`images`,`fileName`,`fileSize`," +
            "`thumbnailUrl`,`imageHeight`,`imageWidth`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Nullable values go through bindText or bindLong, which store SQL NULL. Booleans are
        // stored as 1 or 0, and readEvent reads them back as != 0.
        override fun bind(statement: SqlCursorStatement, entity: Any) {
            entity as EventsEntity
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.name)
            statement.bindString(3, entity.description)
            statement.bindString(4, entity.placeLogo)
            statement.bindLong(5, entity.createdAt)
            statement.bindLong(6, if (entity.isImportant) 1L else 0L)
            bindText(statement, 7, entity.additionalInfo)
            bindText(statement, 8, entity.body)
            statement.bindLong(9, if (entity.isMediaOpened) 1L else 0L)
            val event = entity.notificationEvent
            bindText(statement, 10, event.location)
            // The Float coordinates are widened to double here, and readEvent narrows them back
            // with toFloat.
            statement.bindDouble(11, event.latitude.toDouble())
            statement.bindDouble(12, event.longitude.toDouble())
            bindLong(statement, 13, event.startTime)
            bindLong(statement, 14, event.endTime)
            // The !! throws NullPointerException if the converter yields null, so the row is not
            // written.
            statement.bindString(15, EventActionConverter.fromEventAction(event.eventAction)!!)
            bindText(statement, 16, PlaceApiMapper.eventStatusToString(event.eventStatus))
            // With no media, columns 17 to 24 are all NULL, and readEvent reads that back as a
            // null media.
            val media = entity.media
            bindText(statement, 17, media?.type)
            bindText(statement, 18, media?.url)
            bindText(statement, 19, JsonConverter.imagesToJson(media?.images))
            bindText(statement, 20, media?.fileName)
            bindText(statement, 21, media?.fileSize)
            bindText(statement, 22, media?.thumbnailUrl)
            bindLong(statement, 23, media?.imageHeight)
            bindLong(statement, 24, media?.imageWidth)
        }

        // Runs the adapter directly, without the transaction that insertEvents opens around the
        // same call.
        fun insertAll(events: Iterable<*>) = insert(events)
    }

    /**
     * Reusable prepared statements. execute acquires one, binds its arguments, runs it and hands
     * it back.
     */
    private val clearStatement = EventStatement(database, 9)

    private val updateActionStatement = EventStatement(database, 10)

    private val deleteAllStatement = EventStatement(database, 11)

    private val deleteKeysStatement = EventStatement(database, 12)

    val db: AppDatabase_Impl get() = database

    /**
     * The whole list goes in one transaction. If any insert throws, endTransaction runs without
     * setTransactionSuccessful, so Room rolls back every row of the call. The first line guards
     * this blocking call against running inside a Room suspending transaction.
     */
    fun insertEvents(events: List<EventsEntity>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertAdapter.insert(events)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * The bind lambda is empty, so the statement runs with no arguments.
     */
    fun clearEvents() = execute(clearStatement) { }

    fun deleteAllEvents() = execute(deleteAllStatement) { }

    /**
     * Argument 1 is the converted action and argument 2 is the id widened to Long. A null
     * conversion throws before the statement runs.
     */
    fun updateEventAction(id: Int, action: PelnoLixAction) = execute(updateActionStatement) {
        it.bindString(1, EventActionConverter.fromEventAction(action)!!)
        it.bindLong(2, id.toLong())
    }

    fun insertKey(key: EventsRemoteKeysEntity) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            keyInsertAdapter.insert(key)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    // SELECT * FROM events_keys
    fun getKeyBlocking(): EventsRemoteKeysEntity? {
        // Only the first row is read, and an empty table gives null. A NULL nextPageKey becomes a
        // null key, and a missing column makes getColumnIndexOrThrow throw.
        database.assertNotSuspendingTransaction()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM events_keys", 0)
        val cursor = database.query(query, null)
        try {
            if (!cursor.moveToFirst()) return null
            val next = cursor.getColumnIndexOrThrow("nextPageKey")
            return EventsRemoteKeysEntity(
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                if (cursor.isNull(next)) null else cursor.getInt(next)
            )
        } finally {
            // Runs on both return paths and on a throw, so the query goes back to Room's pool.
            cursor.close()
            query.release()
        }
    }

    fun deleteEventKeys() = execute(deleteKeysStatement) { }

    // SELECT * FROM my_events, a page at a time (Room's limit/offset paging source); each row goes through [map]
    fun <T : Any> pagingSource(map: (EventsEntity) -> T): PagingSource<Int, T> = EventsPagingSource(this, map)

    /**
     * The statement is acquired and bound before the transaction opens and is run inside it. The
     * finally block ends the transaction, rolling it back if the update threw, and then releases
     * the statement for reuse.
     */
    private fun execute(statement: EventStatement, bind: (SqlCursorStatement) -> Unit) {
        database.assertNotSuspendingTransaction()
        val stmt = statement.acquire()
        bind(stmt)
        database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statement.release(stmt)
        }
    }

    /**
     * Example: limit 20 and offset 40 skip 40 rows and return at most the next 20. Fewer rows mean
     * the table ended, which the paging source uses to stop appending.
     */
    fun readEvents(limit: Int, offset: Int): List<EventsEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM my_events LIMIT ? OFFSET ?", 2)
        query.bindLong(1, limit.toLong())
        query.bindLong(2, offset.toLong())
        val cursor = database.query(query, null)
        try {
            // The cursor count presizes the list, so adding every row does not grow it.
            val events = ArrayList<EventsEntity>(cursor.count)
            while (cursor.moveToNext()) events.add(readEvent(cursor))
            return events
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Columns are looked up by name for each row, and NULL text or integer columns become null.
     */
    private fun readEvent(c: Cursor): EventsEntity {
        fun col(name: String) = c.getColumnIndexOrThrow(name)
        fun text(name: String): String? = col(name).let { if (c.isNull(it)) null else c.getString(it) }
        fun long(name: String): Long? = col(name).let { if (c.isNull(it)) null else c.getLong(it) }
        val mediaColumns = listOf("type", "url", "images", "fileName", "fileSize", "thumbnailUrl", "imageHeight", "imageWidth")
        // Media is null only when all eight media columns are NULL. Otherwise a NULL type becomes
        // an empty string.
        val media = if (mediaColumns.all { c.isNull(col(it)) }) null else Media(
            text("type") ?: "", text("url"), JsonConverter.toImageList(text("images")), text("fileName"),
            text("fileSize"), text("thumbnailUrl"), long("imageHeight"), long("imageWidth")
        )
        // valueOf throws IllegalArgumentException for a stored action name that PelnoLixAction
        // lacks, and the !! throws on NULL.
        val event = NotificationEvent(
            text("location"), c.getDouble(col("latitude")).toFloat(), c.getDouble(col("longitude")).toFloat(),
            long("startTime"), long("endTime"), PelnoLixAction.valueOf(text("eventAction")!!),
            PlaceApiMapper.toEventStatus(text("eventStatus"))
        )
        // The !! on name, description and placeLogo throw if one of these columns holds NULL.
        return EventsEntity(
            c.getInt(col("id")), text("name")!!, text("description")!!, text("placeLogo")!!, c.getLong(col("createdAt")),
            c.getInt(col("isImportant")) != 0, text("additionalInfo"), text("body"), c.getInt(col("isMediaOpened")) != 0,
            event, media
        )
    }

}

/**
 * A null value binds SQL NULL, so the column reads back as null rather than as text.
 */
private fun bindText(statement: SqlCursorStatement, index: Int, value: String?) =
    if (value == null) statement.bindNull(index) else statement.bindString(index, value)

private fun bindLong(statement: SqlCursorStatement, index: Int, value: Long?) =
    if (value == null) statement.bindNull(index) else statement.bindLong(index, value)

// Pages of my_events by limit and offset; invalid once the table changes, so that the list reloads.
private class EventsPagingSource<T : Any>(
    private val dao: EventDatabaseSession,
    private val map: (EventsEntity) -> T
) : PagingSource<Int, T>() {
    // Watches only my_events, so changes to other tables do not invalidate the pages.
    private val observer = object : InvalidationTracker.Observer("my_events") {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        dao.database.invalidationTracker.addObserver(observer)
        // Once the source is invalidated, the observer is removed, so a replaced source stops
        // receiving table changes.
        registerInvalidatedCallback { dao.database.invalidationTracker.removeObserver(observer) }
    }

    // The key is a row offset: where the page starts, or for a prepend where the loaded rows end
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // The first refresh has no key and starts at row 0.
        val key = params.key ?: 0
        // A prepend ends at key, so it is cut to the rows before it. Key 30 with loadSize 20 gives
        // limit 20 and offset 10, while key 10 gives limit 10 and offset 0. Refresh and append
        // with key 30 read 20 rows from offset 30.
        val limit = if (params is LoadParams.Prepend) minOf(params.loadSize, key) else params.loadSize
        val offset = if (params is LoadParams.Prepend) key - limit else key
        // inTransaction is false, so readEvents runs on Room's query dispatcher without a
        // transaction.
        val rows = CoroutinesRoom.execute(dao.database, false, Callable { dao.readEvents(limit, offset) })
        // prevKey is the page's start, or null at row 0. nextKey is null when fewer rows than
        // limit came back: limit 20 with 12 rows ends the list, while 20 rows from offset 30 give
        // 50.
        return LoadResult.Page(
            rows.map(map),
            if (offset == 0) null else offset,
            if (rows.size < limit) null else offset + rows.size
        )
    }

    // Centres the reload on the anchor. Anchor 50 with initialLoadSize 30 gives 35, and anchor 5
    // gives max(0, -10) = 0. With no anchor the result is null, and the refresh starts at row 0.
    override fun getRefreshKey(state: PagingState<Int, T>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
