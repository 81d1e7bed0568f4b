package app.feed.query2

import T2.G_2
import androidx.room.RoomDatabase
import app.json.JsonConverter
import app.place3.PlaceApiMapper
import com.google.gson.Gson
import cloud.fenvatia.database.feed.model.Voucher
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import configStoreHolder.InsertStatementFactory
import io.sentry.Sentry
import io.sentry.SpanStatus
import remoteConfigValue6.SqlCursorStatement

// The Room DAO of the `feed` table (cloud.fenvatia.database.feed.FeedDao), with the shared update and delete
// statements that its tasks (FeedFlagTask, FeedNullableUpdateTask, DaoCallable, FeedRepository) run.
class FeedDao(@JvmField val database: RoomDatabase) {
    @JvmField val db: RoomDatabase = database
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

    // DaoTask kind 4: writes a fetched or redeemed voucher into the feed rows that hold it (the new_voucher columns).
    fun updateVoucher(voucher: Voucher) {
        update(updateVoucherStatement) {
            fun text(index: Int, value: String?) = if (value == null) it.bindNull(index) else it.bindString(index, value)
            it.bindLong(1, voucher.theme.toLong())
            text(2, voucher.start)
            text(3, voucher.end)
            text(4, JsonConverter.translateToJson(voucher.translate))
            text(5, PlaceApiMapper.originalToString(voucher.original))
            it.bindLong(6, if (voucher.isUsed) 1L else 0L)
            it.bindLong(7, voucher.alertId.toLong())
            text(8, voucher.voucherQrUrl)
            it.bindLong(9, voucher.useLimit.toLong())
            it.bindLong(10, if (voucher.isCanceled) 1L else 0L)
            it.bindLong(11, voucher.useCount.toLong())
            text(12, voucher.usedDate)
            text(13, voucher.savedDate)
            text(14, voucher.rejectedDate)
            text(15, voucher.voucherCode)
            it.bindLong(16, voucher.id.toLong())
        }
    }

    companion object {
        @JvmStatic fun getDatabase(dao: FeedDao): RoomDatabase = dao.database

        @JvmStatic fun database(dao: FeedDao): RoomDatabase = dao.database
    }
}
