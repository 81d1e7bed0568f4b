package app.feed.query2

import T2.G_2
import androidx.room.RoomDatabase
import app.json.JsonConverter
import app.place3.PlaceApiMapper
import cloud.fenvatia.database.feed.convertor.PollConverter
import com.google.gson.Gson
import cloud.fenvatia.component.share.model.data.paging.PageMeta
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.Voucher
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import configStoreHolder.InsertStatementFactory
import io.sentry.Sentry
import io.sentry.SpanStatus
import remoteConfigValue6.SqlCursorStatement

// The Room DAO of the `feed` table (cloud.fenvatia.database.feed.FeedDao), with the shared update and delete
// statements that its tasks (FeedFlagTask, FeedNullableUpdateTask, DaoCallable, FeedRepository) run.
class FeedDao(@JvmField val database: RoomDatabase) {
    @JvmField val db: T2.v_2 = database as T2.v_2
    // the feed columns' converters that the feed row's update adapter (FeedRecordUpdateAdapter) reads
    @JvmField val placeApiMapper = PlaceApiMapper(11)
    @JvmField val gsonHolder = GsonHolder()

    class GsonHolder { @JvmField val gson = Gson() }

    // FeedFlagTask: 0 and 3 the bookmark flag, 1 the like, 2 the read flag.
    @JvmField val updateFlagStatement: G_2 = flagStatement("UPDATE feed SET isBookmark = ? WHERE id = ?")
    @JvmField val updateSecondFlagStatement: G_2 = flagStatement("UPDATE feed SET liked = ? WHERE id = ?")
    @JvmField val updateThirdFlagStatement: G_2 = flagStatement("UPDATE feed SET isRead = ? WHERE id = ?")

    // FeedNullableUpdateTask: 0 the report type, 1 the rating (null clears it).
    @JvmField val updateValueStatement: G_2 = flagStatement("UPDATE feed SET report_type = ? WHERE id = ?")
    @JvmField val updateSecondValueStatement: G_2 = flagStatement("UPDATE feed SET rate_star = ? WHERE id = ?")

    @JvmField val deleteByScopeStatement: InsertStatementFactory = statement("DELETE FROM feed WHERE scope = ?")
    // DaoCallable 25 runs it under this name and returns the count of the rows deleted
    @JvmField val countFactory: InsertStatementFactory = deleteByScopeStatement
    @JvmField val eventActionStatement: InsertStatementFactory = statement("UPDATE feed SET event_eventAction = ? WHERE id = ?")
    // DaoCallable 26 (VoucherSyncService.updateVoucher): marks the voucher of alert ?2 saved for later
    @JvmField val settingFactory: InsertStatementFactory = statement("UPDATE feed SET new_voucher_savedDate = ? WHERE id = ?")
    @JvmField val hideStatement: InsertStatementFactory = statement("UPDATE feed SET isHidden = 1 WHERE id = ?")
    @JvmField val deleteByPlaceStatement: InsertStatementFactory = statement("DELETE FROM feed WHERE placeId = ?")
    @JvmField val deleteAllStatement: InsertStatementFactory = statement("DELETE FROM feed")
    @JvmField val updateVoucherStatement: InsertStatementFactory = statement("UPDATE feed SET new_voucher_theme = ?, " +
        "new_voucher_start = ?, new_voucher_end = ?, new_voucher_translate = ?, new_voucher_original = ?, " +
        "new_voucher_isUsed = ?, new_voucher_alertId = ?, new_voucher_voucherQrUrl = ?, new_voucher_useLimit = ?, " +
        "new_voucher_isCanceled = ?, new_voucher_useCount = ?, new_voucher_usedDate = ?, new_voucher_savedDate = ?, " +
        "new_voucher_rejectedDate = ?, new_voucher_voucherCode = ? WHERE new_voucher_id = ?")

    private fun flagStatement(sql: String) = object : G_2(database) { override fun b() = sql }

    private fun statement(sql: String) = object : InsertStatementFactory(database) { override fun getSqlQuery() = sql }

    // Runs one statement in a transaction, traced as a child span like the generated DAO methods.
    private fun update(factory: InsertStatementFactory, bind: (SqlCursorStatement) -> Unit): Int {
        val span = Sentry.getSpan()?.startChild("db.sql.room", "cloud.fenvatia.database.feed.FeedDao")
        database.assertNotMainThread()
        val statement = factory.acquire()
        bind(statement)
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

    // Stores the user's answer to an event notification, by name as the converters store it.
    fun updateEventAction(id: Int, action: PelnoLixAction?) {
        update(eventActionStatement) {
            if (action == null) it.bindNull(1) else it.bindString(1, action.name)
            it.bindLong(2, id.toLong())
        }
    }

    @JvmField val insertAdapter = FeedRowAdapter(database, gsonHolder.gson)
    @JvmField val updateAdapter = FeedRowAdapter(database, gsonHolder.gson, isUpdate = true)
    private val columnStatements = java.util.concurrent.ConcurrentHashMap<String, InsertStatementFactory>()

    // Stores fetched notifications (a stored row with the same id is replaced), traced like the generated DAO methods.
    fun insertAll(feeds: List<Feed>) = write { insertAdapter.insert(feeds) }

    // Writes a changed notification back into its row (the row keeps its home, bookmark and place positions).
    fun updateFeed(feed: Feed?) {
        if (feed != null) write { updateAdapter.handle(feed) }
    }

    // A notification fetched on its own (the details screen's, FeedRepository2.observeFeed) into its row, or a new row.
    fun saveFeed(feed: Feed) = write { upsert(listOf(feed)) }

    private fun write(block: () -> Unit) {
        val span = Sentry.getSpan()?.startChild("db.sql.room", "cloud.fenvatia.database.feed.FeedDao")
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            block()
            database.setTransactionSuccessful()
            span?.status = SpanStatus.OK
        } finally {
            database.endTransaction()
            span?.finish()
        }
    }

    // FeedFetchLambda 1: a fetched page of the home feed. Page 1 starts the list again; the page's paging is kept
    // in home_page and its notifications are marked as on the home feed, with their page.
    fun appendFeedPage(meta: PageMeta, feeds: List<Feed>) = write {
        if (meta.currentPage <= 1) statement("UPDATE feed SET isOnHome = 0, page = NULL WHERE isOnHome = 1").run(null)
        savePage("home_page", meta)
        upsert(feeds)
        feeds.forEach { set("isOnHome", true, it.id); set("page", meta.currentPage, it.id) }
    }

    // FeedFetchLambda 0: a fetched page of the bookmarked notifications, kept in order (bookmarkIndex) with its
    // paging in notification_bookmarks_page. Page 1 starts the list again.
    fun replaceFeedPage(meta: PageMeta, feeds: List<Feed>) = write {
        if (meta.currentPage <= 1) statement("UPDATE feed SET bookmarkIndex = NULL").run(null)
        savePage("notification_bookmarks_page", meta)
        upsert(feeds)
        val start = (meta.currentPage - 1).coerceAtLeast(0) * meta.perPage
        feeds.forEachIndexed { i, feed -> set("bookmarkIndex", start + i, feed.id) }
    }

    // Writes each notification into its row, keeping the row's list positions; a new one is inserted.
    private fun upsert(feeds: List<Feed>) = feeds.forEach { if (updateAdapter.handle(it) == 0) insertAdapter.insert(it) }

    private fun savePage(table: String, meta: PageMeta) {
        database.openHelper.writableDatabase.execSQL("INSERT OR REPLACE INTO `$table` (`id`,`total`,`perPage`," +
            "`currentPage`,`lastPage`) VALUES (0,?,?,?,?)", arrayOf<Any>(meta.total, meta.perPage, meta.currentPage, meta.lastPage))
    }

    private fun InsertStatementFactory.run(bind: ((SqlCursorStatement) -> Unit)?) {
        val statement = acquire()
        try {
            bind?.invoke(statement)
            statement.executeUpdateDelete()
        } finally {
            release(statement)
        }
    }

    // Sets one column of a notification (or, by placeId, of all of a place's notifications).
    private fun set(column: String, value: Any?, id: Int, key: String = "id") {
        val factory = columnStatements.getOrPut("$column $key") { statement("UPDATE feed SET $column = ? WHERE $key = ?") }
        update(factory) {
            when (value) {
                null -> it.bindNull(1)
                is Boolean -> it.bindLong(1, if (value) 1L else 0L)
                is Number -> it.bindLong(1, value.toLong())
                else -> it.bindString(1, value.toString())
            }
            it.bindLong(2, id.toLong())
        }
    }

    fun updateBookmark(id: Int, isBookmark: Boolean) = set("isBookmark", isBookmark, id)
    fun updateLike(id: Int, liked: Boolean) = set("liked", liked, id)
    fun updateStatus(audioStatus: String, id: Int) = set("audio_status", audioStatus, id)
    // Once the backend was told the notification arrived (the push handler's DeliveredConsumer, kind 0)
    fun updateStatus(id: Int, isDelivered: Boolean) = set("isDelivered", isDelivered, id)
    // The same once the delivered report of a push notification went through (pelnolix.MultiLambda 10)
    fun markHandled(id: Int) = updateStatus(id, true)
    fun muteFeed(id: Int, mute: Int) = set("mute", mute, id)
    fun updateRate(id: Int, star: Int?) = set("rate_star", star, id)
    fun updateReport(id: Int, type: Int?) = set("report_type", type, id)
    fun updatePlaceNotification(placeId: Int, isMute: Boolean) = set("isMute", isMute, placeId, key = "placeId")
    // FeedAction: 0 once the notification's media was opened (FeedRepository2.markMediaOpened), 1 once it was opened
    // from its details screen (the openFeed call): it is read.
    fun setExpiredById(id: Int) = set("isMediaOpened", true, id)
    fun loadById(id: Int) = set("isRead", true, id)

    fun hide(id: Int) {
        update(hideStatement) { it.bindLong(1, id.toLong()) }
    }

    // Runs several DAO calls as one transaction.
    fun postEvent(block: FeedDao.() -> Unit) = database.runInTransaction { block() }

    // Drops the stored feed of one place (geoId) when its subscription is cancelled.
    fun agencyClear(isCancel: Boolean, geoId: Int) {
        if (isCancel) update(deleteByPlaceStatement) { it.bindLong(1, geoId.toLong()) }
    }

    // Drops the stored feed of one place, or all of it when the purge is global.
    fun agencyPurge(isGlobal: Boolean, geoId: Int) {
        if (isGlobal) update(deleteAllStatement) {} else update(deleteByPlaceStatement) { it.bindLong(1, geoId.toLong()) }
    }

    // VoucherPushTransaction: the stored rows of notification [id], as they change
    @Suppress("UNCHECKED_CAST")
    fun observeFeeds(id: Int): kotlinx.coroutines.flow.Flow<List<Feed>> = T2.E.b(database, false, arrayOf("feed"),
        FeedQueryCallable(this, configStoreHolder.SqlQuery.acquire("SELECT * FROM feed WHERE id = ?", 1).apply { bindLong(1, id.toLong()) }, 8)) as kotlinx.coroutines.flow.Flow<List<Feed>>

    // DaoTask kind 4: writes a fetched or redeemed voucher into the feed rows that hold it (the new_voucher columns).
    fun updateVoucher(voucher: Voucher) {
        update(updateVoucherStatement) {
            bindVoucherColumns(it, voucher, 1)
            it.bindLong(16, voucher.id.toLong())
        }
    }

    companion object {
        /** Binds a voucher's columns, theme to voucherCode in the voucher table's order, from index [first] on. */
        @JvmStatic fun bindVoucherColumns(statement: SqlCursorStatement, voucher: Voucher, first: Int) {
            fun text(index: Int, value: String?) =
                if (value == null) statement.bindNull(first + index) else statement.bindString(first + index, value)
            statement.bindLong(first, voucher.theme.toLong())
            text(1, voucher.start)
            text(2, voucher.end)
            text(3, JsonConverter.translateToJson(voucher.translate))
            text(4, PlaceApiMapper.originalToString(voucher.original))
            statement.bindLong(first + 5, if (voucher.isUsed) 1L else 0L)
            statement.bindLong(first + 6, voucher.alertId.toLong())
            text(7, voucher.voucherQrUrl)
            statement.bindLong(first + 8, voucher.useLimit.toLong())
            statement.bindLong(first + 9, if (voucher.isCanceled) 1L else 0L)
            statement.bindLong(first + 10, voucher.useCount.toLong())
            text(11, voucher.usedDate)
            text(12, voucher.savedDate)
            text(13, voucher.rejectedDate)
            text(14, voucher.voucherCode)
        }

        /** DaoCallable 27's row reader: the Feed stored under the id of the cursor's current row (FeedQueryCallable 8). */
        @JvmStatic fun readRow(dao: FeedDao, cursor: android.database.Cursor): Feed? = (FeedQueryCallable(dao,
            configStoreHolder.SqlQuery.acquire("SELECT * FROM feed WHERE id = ?", 1).apply { bindLong(1, cursor.getLong(cursor.getColumnIndexOrThrow("id"))) },
            8).call() as List<*>).firstOrNull() as Feed?
        @JvmStatic fun getDatabase(dao: FeedDao): RoomDatabase = dao.database

        @JvmStatic fun database(dao: FeedDao): RoomDatabase = dao.database

        // The column converters that the row reader (FeedQueryCallable) asks for: the poll options one reads JSON
        // back; the others are the dao's mapper, whose statics it then calls.
        @JvmStatic fun getPollConverter(dao: FeedDao) = pollConverter
        @JvmStatic fun pollConverter(dao: FeedDao) = pollConverter
        @JvmStatic fun getPollOptionsConverter(dao: FeedDao) = pollConverter
        @JvmStatic fun pollOptionsConverter(dao: FeedDao) = pollConverter
        @JvmStatic fun getPollOptionConverter(dao: FeedDao) = pollConverter
        @JvmStatic fun getStringListConverter(dao: FeedDao) = pollConverter
        private val pollConverter = PollConverter()
        @JvmStatic fun getTypeConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun getFeedTypeConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun feedTypeConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun getScopeConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun scopeConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun getFeedScopeConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun feedScopeConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun getMediaConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun mediaConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun getImagesConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun getEventActionConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun eventActionConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun getEventStatusConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun eventStatusConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun getTranslateConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun getVoucherTranslateConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun voucherTranslateConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun getOriginalConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun getVoucherOriginalConverter(dao: FeedDao): Any = dao.placeApiMapper
        @JvmStatic fun voucherOriginalConverter(dao: FeedDao): Any = dao.placeApiMapper
    }
}
