/*
 * Pages the rows of one source query for a positional paging list and turns each cursor row into
 * one of three model shapes, chosen by queryType. Every read wraps the source SQL as a subquery
 * and binds the source's own arguments first; page reads then add LIMIT and OFFSET after them.
 * Table-change observation is set up when the object is built and again before each count, initial
 * load and validity check, but an atomic flag lets only the first of these register anything.
 * loadInitial takes the total count and an aligned first window inside one transaction, and
 * loadRange later reads further windows by raw position. Row mapping reads each nullable column on
 * its own and groups related columns into embedded objects, which stay null only when every one of
 * their columns is null.
 */
package app.feed.query2

import androidx.room.InvalidationTracker
import configStoreHolder.ObserverRegistration
import configStoreHolder.RoomDatabase
import configStoreHolder.RoomDbUtil
import configStoreHolder.SqlQuery
import configStoreHolder.TableObserver
import stringsProvider.DataSourceFactory
import stringsProvider.LoadParams
import stringsProvider.PositionalDataSource
import stringsProvider.RoomDataSourceFactory
import pagingRange.LoadRangeParams
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.FeedScope
import cloud.fenvatia.database.feed.model.FeedType
import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.database.feed.model.NotificationVoucher
import cloud.fenvatia.database.feed.model.Poll
import cloud.fenvatia.database.feed.model.Rate
import cloud.fenvatia.database.feed.model.Report
import cloud.fenvatia.database.feed.model.Voucher
import cloud.fenvatia.database.feed.model.VoucherOriginal
import cloud.fenvatia.database.feed.model.VoucherTranslate
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.database.feed.model.event.PelnoLixStatus
import cloud.fenvatia.database.feed.model.event.NotificationEvent
import cloud.fenvatia.notifyme.api.model.ConversationMedia
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import app.message.ConversationEntity
import app.message.ConversationLastMessage
import app.message.MessageEntity
import app.message.MessageLinkPreview
import app.message.MessageSender
import app.message.MessageTranslationEntity
import app.message.MessageWithPreview
import app.message.TranslationState
import app.message.UrlMetaData
import app.message.UserRole
import app.json.JsonConverter
import app.place3.PlaceApiMapper
import cursorSupport.CursorUtil
import android.database.Cursor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.math.min

/**
 * A limit/offset [PositionalDataSource] over a source query.
 *
 * The total count is read with a `COUNT(*)` wrapper around the source query and each
 * page with a `LIMIT ? OFFSET ?` wrapper; rows are mapped by [convertRows].
 *
 *  1. [loadInitial] runs the count and the first page query inside one DB transaction.
 *  2. [loadRange]   loads a further page.
 */
class FeedPagingSource(
    val jdkSourceFactory: RoomDataSourceFactory,
    val dbFacadeRoot: AppDatabase_Impl,
    val originalQuery: SqlQuery,
    tables: Array<String>,
    /**
     * Selects the row mapping used by [convertRows]:
     * 0 maps feed rows to [FeedItem], 1 maps conversation rows to [ConversationEntity],
     * any other value maps message rows to [MessageWithPreview].
     */
    val queryType: Int,
) : PositionalDataSource<Any>(1) {

    /**
     * Starts false and is switched to true by the first successful compareAndSet in
     * subscribeToTableUpdates. Nothing here resets it, so once any of init, syncCountItems,
     * isInvalid or loadInitial has registered the observer, every later call skips registration.
     */
    val backingCursorFactory = AtomicBoolean(false)

    /**
     * Built once, at construction, from the source SQL. Wrapping the source as a subquery makes
     * COUNT(*) count exactly the rows the source would return, including the effect of its own
     * filters and grouping. Its only placeholders are the source's own, so syncCountItems acquires
     * it with originalQuery.argCount slots.
     */
    val countSQLRequest = "SELECT COUNT(*) FROM ( " + originalQuery.toSql() + " )"

    /**
     * Adds exactly two placeholders after the source's own, LIMIT first and OFFSET second, and
     * acquireLoadQuery binds them in that order. The outer SELECT * keeps the source's column
     * names and order, which matters because convertRows looks columns up by name and
     * flatMapRowToItem reads them by fixed position.
     */
    val querySQLRequest =
        "SELECT * FROM ( " + originalQuery.toSql() + " ) LIMIT ? OFFSET ?"

    /**
     * Built from this source and the constructor's table names, and handed to the invalidation
     * tracker inside an ObserverRegistration. It is declared above the init block on purpose:
     * Kotlin runs property initializers and init blocks in textual order, so moving init higher
     * would make subscribeToTableUpdates read this property before it is assigned.
     */
    val dataMonitorHandler =
        TableObserver(this, tables)

    init {
        // Registers the observer during construction, so it is in place before any load runs.
        // Every later call to subscribeToTableUpdates then sees the flag already set and does
        // nothing.
        subscribeToTableUpdates()
    }

    /**
     * Maps queryType 1 rows by fixed column position rather than by name. The SELECT list of such
     * a query must therefore keep this exact order: positions 0–4 hold the last-message fields,
     * 5–11 the media fields and 12–21 the conversation fields. The list is presized to
     * cursor.count, and a cursor with no rows gives back an empty list.
     */
    private fun flatMapRowToItem(rows: Cursor): ArrayList<ConversationEntity> {
        val itemList =
            ArrayList<ConversationEntity>(rows.count)

        // moveToNext moves a freshly opened cursor to its first row and returns false after the
        // last one, so each row is mapped exactly once. If the cursor had already been advanced,
        // only the remaining rows are read.
        while (rows.moveToNext()) {
            // Thread and organisation ids are read without a null check, unlike the text and time
            // columns after them, which each keep SQL NULL as Kotlin null.
            val threadId = rows.getInt(12)
            val orgId = rows.getInt(13)
            val orgName: String? = if (rows.isNull(14)) null else rows.getString(14)
            val orgAvatar: String? = if (rows.isNull(15)) null else rows.getString(15)
            val orgSlug: String? = if (rows.isNull(16)) null else rows.getString(16)
            // The raw type text, which may be null, goes through PlaceApiMapper.toFeedType. The
            // feed branch of convertRows uses the same mapper for its notiType column.
            val chType =
                PlaceApiMapper.toFeedType(if (rows.isNull(17)) null else rows.getString(17))
            val lastFetch: Long? = if (rows.isNull(18)) null else rows.getLong(18)
            val chCreatedAt: Long? = if (rows.isNull(19)) null else rows.getLong(19)
            val chUpdatedAt: String? = if (rows.isNull(20)) null else rows.getString(20)
            val chAddress: String? = if (rows.isNull(21)) null else rows.getString(21)

            // The last message stays null only when all five of columns 0–4 are NULL. If even one
            // of them is set, all five are read. For example, a row with only column 3 set still
            // yields an object, with its two booleans taken from columns 2 and 4 as non-zero
            // tests.
            val lastMessage: ConversationLastMessage? =
                if (rows.isNull(0) && rows.isNull(1) && rows.isNull(2) && rows.isNull(3) && rows.isNull(4)) {
                    null
                } else {
                    ConversationLastMessage(
                        rows.getString(0),
                        rows.getString(1),
                        rows.getInt(2) != 0,
                        rows.getLong(3),
                        rows.getInt(4) != 0,
                    )
                }
            // Uses the same all-null rule over the seven media columns 5–11. Once any of them is
            // set, columns 5 and 6 are read directly, while columns 7–11 each keep SQL NULL as
            // null.
            val mediaFile: ConversationMedia? =
                if (rows.isNull(5) && rows.isNull(6) && rows.isNull(7) && rows.isNull(8) && rows.isNull(9)
                    && rows.isNull(10) && rows.isNull(11)
                ) {
                    null
                } else {
                    ConversationMedia(
                        rows.getString(5),
                        rows.getString(6),
                        if (rows.isNull(7)) null else rows.getString(7),
                        if (rows.isNull(8)) null else rows.getString(8),
                        if (rows.isNull(9)) null else rows.getLong(9),
                        if (rows.isNull(10)) null else rows.getLong(10),
                        if (rows.isNull(11)) null else rows.getString(11),
                    )
                }
            // orgName and chUpdatedAt are forced non-null with !!, so a row whose column 14 or 20
            // is NULL throws NullPointerException. There is no catch here, so the whole page
            // fails, and the finally blocks in loadInitial or loadRange close the cursor.
            itemList.add(
                ConversationEntity(
                    threadId, orgId, orgName!!, orgAvatar, orgSlug,
                    chType, lastFetch, chCreatedAt, chUpdatedAt!!, chAddress,
                    lastMessage, mediaFile
                )
            )
        }
        return itemList
    }

    /** Returns the total row count of the source query. */
    fun syncCountItems(): Int {
        // Makes sure the observer is registered before the count is read. This does nothing after
        // the first call. When loadInitial calls this method, it runs inside that method's open
        // transaction.
        subscribeToTableUpdates()
        // The count wrapper adds no placeholders of its own, so it needs exactly as many slots as
        // the source query.
        val size: Int = originalQuery.argCount
        val sql: SqlQuery = RoomDbUtil.acquire(size, countSQLRequest)
        // Copies the source's bound values in their original order, so the count uses the same
        // filter values as the page reads.
        sql.copyArgumentsIntoStatement(originalQuery)
        // The second argument, null, passes no cancellation signal, so the count cannot be
        // cancelled from here.
        val cursor: Cursor = dbFacadeRoot.query(sql, null)
        try {
            // A COUNT(*) query returns one row, even when the source returns none. The moveToFirst
            // guard still falls back to 0 if the cursor comes back empty.
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            // Runs in finally, so the cursor is closed and the statement released even if reading
            // the count throws. The cursor is closed before the statement is released.
            cursor.close()
            sql.release()
        }
    }

    /** Acquires a pooled page query: LIMIT is bound to [fetchCount], OFFSET to [startRow]. */
    fun acquireLoadQuery(
        startRow: Int, fetchCount: Int,
    ): SqlQuery {
        // Adds two slots for LIMIT and OFFSET. For example, a source with 3 arguments needs 5
        // slots: the source values fill positions 1–3, LIMIT takes 4 and OFFSET takes 5. Every
        // caller must call release() on the returned query, as loadInitial and loadRange do in
        // their finally blocks.
        val preparedCount: Int = originalQuery.argCount + 2
        val result: SqlQuery = RoomDbUtil.acquire(preparedCount, querySQLRequest)
        // The source arguments must be copied first, because they fill the low positions and the
        // two page values are bound after them.
        result.copyArgumentsIntoStatement(originalQuery)
        // The two highest positions are bound relative to result.argCount. In the 5-slot example,
        // fetchCount goes to position 4, the LIMIT placeholder, and startRow goes to 5, the OFFSET
        // placeholder. Swapping these two lines would read startRow rows starting at offset
        // fetchCount.
        result.bindInt(result.argCount - 1, fetchCount)
        result.bindInt(result.argCount    , startRow)
        return result
    }

    /** Subscribes to table changes. Safe to call multiple times
     *  (uses the [backingCursorFactory] guard). */
    fun subscribeToTableUpdates() {
        // compareAndSet checks and sets the flag in one atomic step. Only the caller that finds
        // false and switches it to true goes on to register, so callers on several threads still
        // register the observer once. Nothing here ever removes the registration.
        if (backingCursorFactory.compareAndSet(false, true)) {
            val tracker: InvalidationTracker = dbFacadeRoot.invalidationTracker
            // The tracker is passed both to the ObserverRegistration and as the receiver of
            // addObserver, and the registration wraps dataMonitorHandler.
            tracker.addObserver(ObserverRegistration(tracker, dataMonitorHandler))
        }
    }

    /**
     * Registers the observer if needed, then asks the tracker to refresh its table versions
     * synchronously and runs its refresh step directly on the calling thread. Only after that does
     * it read the base class flag, so a table change already committed when this getter runs can
     * be seen in the value it returns. Because of this, each read of this property does database
     * work on the calling thread.
     */
    override val isInvalid: Boolean get() {
        subscribeToTableUpdates()
        val tracker: InvalidationTracker = dbFacadeRoot.invalidationTracker
        tracker.refreshVersionsSync()
        tracker.refreshRunnable.run()
        return super.isInvalid
    }

    /**
     * Runs the count and the first page read inside one transaction and reports the page, its
     * aligned start position and the total count in a single callback. If the count is zero, no
     * page query runs and the callback gets an empty list at position 0 with a total of 0.
     */
    override fun loadInitial(
        params: LoadParams,
        callback: androidx.paging.PositionalDataSource.LoadInitialCallback<Any>,
    ) {
        // Registers the observer before reading, so changes that happen after this load can be
        // tracked. This does nothing after the first time.
        subscribeToTableUpdates()

        var totalRows: Int
        var startRow: Int
        var resolvedList: List<*>
        // These defaults are what the callback receives when the count is zero, because the block
        // that would overwrite them is skipped.
        totalRows = 0
        startRow = 0
        resolvedList = emptyList<Any>()
        val response: RoomDatabase =
            dbFacadeRoot
        // response and dbFacadeRoot are the same object. The transaction opened here is marked
        // successful through dbFacadeRoot and ended through response in finally.
        response.beginTransaction()
        var rows: Cursor? = null
        var queryResult: SqlQuery? = null
        try {
            // The count is read inside the same transaction as the page read. This keeps the total
            // and the rows consistent with each other, because no other write can commit between
            // the two reads.
            val actualTotal: Int = syncCountItems()
            totalRows = actualTotal
            // When the count is zero, both the page query and setTransactionSuccessful are
            // skipped. The transaction still ends in finally, and only reads happened inside it.
            if (actualTotal != 0) {
                // Align the start position to a page boundary, without going past the last page.
                val raw: Int = params.requestedStartPosition
                val ck: Int = params.pageSize
                // Rounds the requested start down to a multiple of the page size. For example, a
                // raw start of 50 with a page size of 20 gives (50 / 20) * 20 = 40. The page size
                // must be positive, because a zero page size would throw ArithmeticException here.
                val checked: Int = ( raw / ck) * ck
                // The inner expression caps the start so that a full requested load still fits
                // before the end of the list, rounded up to a page boundary. With 95 rows, a load
                // size of 60 and a page size of 20: (95 − 60 + 19) / 20 * 20 = 40, so even a
                // requested start of 90 (aligned to 80) becomes min(40, 80) = 40. With only 10
                // rows, the cap is (10 − 60 + 19) / 20 * 20 = −20, because integer division
                // truncates toward zero, and max(0, …) lifts it to 0.
                startRow = max(
                    0,
                    min(
                        (((totalRows - params.requestedLoadSize) + params.pageSize - 1) / params.pageSize) * params.pageSize,
                        checked
                    )
                )
                // Never asks for more rows than remain after the start. With 95 rows, a start of
                // 40 and a load size of 60, this gives min(55, 60) = 55. With 10 rows, a start of
                // 0 and a load size of 60, it gives 10.
                val fetchCount: Int = min(
                    totalRows - startRow,
                    params.requestedLoadSize
                )
                // The page statement, the cursor and the mapping all stay inside the open
                // transaction. The statement and the cursor are kept in the outer variables so
                // that finally can clean them up even if mapping throws.
                queryResult = acquireLoadQuery(startRow, fetchCount)
                rows = dbFacadeRoot.query(queryResult, null)
                resolvedList = convertRows(rows)
                // The transaction is marked successful only after mapping has finished. If
                // convertRows throws, the transaction ends in finally without this mark, and the
                // exception skips the callback.
                dbFacadeRoot.setTransactionSuccessful()
            }
        } finally {
            // Runs in this order: the cursor is closed first, then the transaction is ended, and
            // only then is the page statement released. The safe calls on rows and queryResult
            // skip cleanup for a page read that never started.
            rows?.close()
            response.endTransaction()
            queryResult?.release()
        }
        // Called after the transaction has ended, so no callback code runs while the transaction
        // is held. The start position passed here is always a multiple of the page size, or 0.
        callback.onResult(
            resolvedList, startRow,
            totalRows)
    }

    /**
     * Uses the start position and load size exactly as given, with no alignment, clamping, count
     * or transaction. SQL LIMIT/OFFSET semantics just return fewer rows near the end of the list:
     * with 70 rows, a start of 60 and a load size of 20, the callback gets 10 items, and a start
     * past the end gets an empty list. This method does not call subscribeToTableUpdates.
     */
    override fun loadRange(
        params: LoadRangeParams,
        callback: androidx.paging.PositionalDataSource.LoadRangeCallback<Any>,
    ) {
        val serve: SqlQuery = acquireLoadQuery(params.startPosition, params.loadSize)
        val target: Cursor = dbFacadeRoot.query(serve, null)
        val result: List<*>
        // The cursor is closed and the statement released in finally, even if mapping throws. The
        // callback is reached only when mapping succeeds.
        try {
            result = convertRows(target)
        } finally {
            target.close()
            serve.release()
        }
        callback.onResult(result)
    }

    /**
     * Reads the cursor forward from its current position and returns a list whose element type
     * depends on queryType: FeedItem for 0, ConversationEntity for 1, and MessageWithPreview for
     * anything else. It never closes the cursor; loadInitial and loadRange do that.
     */
    fun convertRows(cursor: Cursor): ArrayList<*> {
        when (queryType) {
            0 -> { // Feed rows, mapped to FeedItem
                // All column lookups for the feed branch happen once per call, before the row
                // loop. Each result is then passed as the column argument to isNull and the
                // getters inside the loop, so the cost of looking up a column name is not repeated
                // for every row.
                val wrapped                 = CursorUtil.w(cursor, "isOnHome")
                val loadedAt                = CursorUtil.w(cursor, "bookmarkIndex")
                val totalOnServer           = CursorUtil.w(cursor, "placeIndex")
                val requestedSize           = CursorUtil.w(cursor, "page")
                val pregnableIndex          = CursorUtil.w(cursor, "id")
                val fertileIndex            = CursorUtil.w(cursor, "notiType")
                val pigVesselIdIndex        = CursorUtil.w(cursor, "logo")
                val slicedIndex             = CursorUtil.w(cursor, "placeName")
                val lastPage                = CursorUtil.w(cursor, "createdAt")
                val bf                      = CursorUtil.w(cursor, "title")
                val appStateIndex           = CursorUtil.w(cursor, "body")
                val cu                      = CursorUtil.w(cursor, "previewBody")
                val bk                      = CursorUtil.w(cursor, "description")
                val eer                     = CursorUtil.w(cursor, "originalTitle")
                val fd                      = CursorUtil.w(cursor, "originalBody")
                val finalIndex              = CursorUtil.w(cursor, "originalPreviewBody")
                val idxInSet                = CursorUtil.w(cursor, "originalDescription")
                val originalVesselId        = CursorUtil.w(cursor, "isImportant")
                val editedIndex             = CursorUtil.w(cursor, "placeId")
                val generator               = CursorUtil.w(cursor, "translatedFrom")
                val waiterIndex             = CursorUtil.w(cursor, "isTranslated")
                val taskId                  = CursorUtil.w(cursor, "isBookmark")
                val locationIndex           = CursorUtil.w(cursor, "isMediaOpened")
                val operationId             = CursorUtil.w(cursor, "isRead")
                val r                       = CursorUtil.w(cursor, "isDelivered")
                val appType                 = CursorUtil.w(cursor, "cancelReason")
                val es                      = CursorUtil.w(cursor, "originalCancelReason")
                val memberCount             = CursorUtil.w(cursor, "audioOriginURL")
                val version                 = CursorUtil.w(cursor, "audioTranslateURL")
                val berthNumber             = CursorUtil.w(cursor, "audioLanguageNameTranslate")
                val namespaceIndex          = CursorUtil.w(cursor, "audioLanguageNameOriginal")
                val greyMessage             = CursorUtil.w(cursor, "isTtsEnabledTranslate")
                val approveId               = CursorUtil.w(cursor, "isTtsEnabledOrigin")
                val threshold               = CursorUtil.w(cursor, "ttsDuration")
                val c                       = CursorUtil.w(cursor, "ttsDurationOriginal")
                val stateVarIndex           = CursorUtil.w(cursor, "mute")
                val operatorMessageId       = CursorUtil.w(cursor, "isMute")
                val label                   = CursorUtil.w(cursor, "isTurnOff")
                val viewUserId              = CursorUtil.w(cursor, "muteType")
                val threadIndex             = CursorUtil.w(cursor, "topics")
                val isActiveIndex           = CursorUtil.w(cursor, "audio_status")
                val likedIndex              = CursorUtil.w(cursor, "liked")
                val locationIndex2          = CursorUtil.w(cursor, "address")
                val hover                   = CursorUtil.w(cursor, "level")
                val opId                    = CursorUtil.w(cursor, "scope")
                val emitter                 = CursorUtil.w(cursor, "sharableLink")
                val fd2                     = CursorUtil.w(cursor, "publicLinkTranslated")
                val responsiblePropertyName = CursorUtil.w(cursor, "publicLinkOriginal")
                val strategyIndex           = CursorUtil.w(cursor, "isHidden")
                val activeIndex             = CursorUtil.w(cursor, "categoryId")
                val unreadIndex             = CursorUtil.w(cursor, "createAtLong")
                val paneRef                 = CursorUtil.w(cursor, "allowConversation")
                val item                    = CursorUtil.w(cursor, "translationProvider")
                val propKey                 = CursorUtil.w(cursor, "showApologize")
                val timeHorizon             = CursorUtil.w(cursor, "expirationDate")
                val logoUrlValue            = CursorUtil.w(cursor, "rate_star")
                val failureTitleValue       = CursorUtil.w(cursor, "rate_message")
                val paneHeightValue         = CursorUtil.w(cursor, "rate_createdAt")
                val errorMessageValue       = CursorUtil.w(cursor, "report_type")
                val contentIndexValue       = CursorUtil.w(cursor, "report_message")
                val serviceTypeValue        = CursorUtil.w(cursor, "report_createdAt")
                val serviceIdValue          = CursorUtil.w(cursor, "type")
                val keyValue                = CursorUtil.w(cursor, "url")
                val iterPidValue            = CursorUtil.w(cursor, "images")
                val idxValue                = CursorUtil.w(cursor, "fileName")
                val lastValue               = CursorUtil.w(cursor, "fileSize")
                val opened                  = CursorUtil.w(cursor, "thumbnailUrl")
                val errorMap                = CursorUtil.w(cursor, "imageHeight")
                val pollIdIn                = CursorUtil.w(cursor, "imageWidth")
                val step                    = CursorUtil.w(cursor, "event_location")
                val regionId                = CursorUtil.w(cursor, "event_latitude")
                val localCount              = CursorUtil.w(cursor, "event_longitude")
                val index                   = CursorUtil.w(cursor, "event_startTime")
                val paneCount               = CursorUtil.w(cursor, "event_endTime")
                val step2                   = CursorUtil.w(cursor, "event_eventAction")
                val stepIdIn                = CursorUtil.w(cursor, "event_eventStatus")
                val pos2                    = CursorUtil.w(cursor, "voucher_title")
                val node                    = CursorUtil.w(cursor, "voucher_body")
                val region2                 = CursorUtil.w(cursor, "voucher_originalTitle")
                val paneName                = CursorUtil.w(cursor, "voucher_originalBody")
                val expected                = CursorUtil.w(cursor, "voucher_startTime")
                val editModeIn              = CursorUtil.w(cursor, "voucher_endTime")
                val stepIndex               = CursorUtil.w(cursor, "voucher_isRedeem")
                val cwd                     = CursorUtil.w(cursor, "voucher_redeemDate")
                val step3                   = CursorUtil.w(cursor, "voucher_isUsed")
                val operatorIndex           = CursorUtil.w(cursor, "voucher_useDate")
                val errorCount              = CursorUtil.w(cursor, "voucher_savedDate")
                val tempKey                 = CursorUtil.w(cursor, "voucher_cancelDate")
                val unreadCount             = CursorUtil.w(cursor, "voucher_cancelReason")
                val threadCount             = CursorUtil.w(cursor, "voucher_originalCancelReason")
                val operationIndex          = CursorUtil.w(cursor, "voucher_timeZone")
                val maxRetries              = CursorUtil.w(cursor, "voucher_qrUrl")
                val timeoutIndex            = CursorUtil.w(cursor, "voucher_voucherId")
                val keyIdIn                 = CursorUtil.w(cursor, "voucher_rejectedDate")
                val ownerId                 = CursorUtil.w(cursor, "voucher_useCount")
                val resources               = CursorUtil.w(cursor, "voucher_useLimit")
                val num                     = CursorUtil.w(cursor, "new_voucher_id")
                val threadIdIndex           = CursorUtil.w(cursor, "new_voucher_theme")
                val included                = CursorUtil.w(cursor, "new_voucher_start")
                val response                = CursorUtil.w(cursor, "new_voucher_end")
                val actionUrl               = CursorUtil.w(cursor, "new_voucher_translate")
                val partialResponse         = CursorUtil.w(cursor, "new_voucher_original")
                val newVoucherIsUsedIndex   = CursorUtil.w(cursor, "new_voucher_isUsed")
                val foundMatch              = CursorUtil.w(cursor, "new_voucher_alertId")
                val hasValue                = CursorUtil.w(cursor, "new_voucher_voucherQrUrl")
                val elementIndex            = CursorUtil.w(cursor, "new_voucher_useLimit")
                val currentIndex            = CursorUtil.w(cursor, "new_voucher_isCanceled")
                val r_request               = CursorUtil.w(cursor, "new_voucher_useCount")
                val r_threadId              = CursorUtil.w(cursor, "new_voucher_usedDate")
                val r_fakePlaceId           = CursorUtil.w(cursor, "new_voucher_savedDate")
                val r_sessionId             = CursorUtil.w(cursor, "new_voucher_rejectedDate")
                val r_movie                 = CursorUtil.w(cursor, "new_voucher_voucherCode")
                val seatSection             = CursorUtil.w(cursor, "poll_question")
                val seatNumber              = CursorUtil.w(cursor, "poll_type")
                val operationSelfIndex      = CursorUtil.w(cursor, "poll_endDate")
                val curNum                  = CursorUtil.w(cursor, "poll_endDateTimeZone")
                val showFriendlyIndex       = CursorUtil.w(cursor, "poll_options")
                val messageIndex            = CursorUtil.w(cursor, "poll_hasVoted")

                // The list is presized to the cursor's row count. A page with no rows returns an
                // empty list without building any Feed.
                val result = ArrayList<FeedItem>(cursor.count)
                while (cursor.moveToNext()) {
                    // isOnHome keeps three states: SQL NULL stays null, 0 becomes false, and any
                    // other integer becomes true. For example, both 1 and 2 map to true.
                    val pageFeedItem: Boolean?
                    if (cursor.isNull(wrapped)) {
                        pageFeedItem = null
                    } else {
                        val state: Int = cursor.getInt(wrapped)
                        pageFeedItem = state != 0
                    }
                    // bookmarkIndex, placeIndex and page are optional integers. NULL stays null
                    // instead of becoming 0, and all three go into the FeedItem wrapper rather
                    // than the Feed.
                    val itemDomainBookmarkIndex: Int?
                    if (cursor.isNull(loadedAt)) {
                        itemDomainBookmarkIndex = null
                    } else {
                        itemDomainBookmarkIndex = cursor.getInt(loadedAt)
                    }
                    val itemDomainPlaceIndex: Int?
                    if (cursor.isNull(totalOnServer)) {
                        itemDomainPlaceIndex = null
                    } else {
                        itemDomainPlaceIndex = cursor.getInt(totalOnServer)
                    }
                    val itemDomainPage: Int?
                    if (cursor.isNull(requestedSize)) {
                        itemDomainPage = null
                    } else {
                        itemDomainPage = cursor.getInt(requestedSize)
                    }
                    // The feed id is read with no NULL check, so the query is expected to always
                    // supply it.
                    val itemDomainId: Int = cursor.getInt(pregnableIndex)
                    val notiTypeCursor: String?
                    if (cursor.isNull(fertileIndex)) {
                        notiTypeCursor = null
                    } else {
                        notiTypeCursor = cursor.getString(fertileIndex)
                    }
                    // This cast is repeated for every row. Its dao is cast again further down, and
                    // that result is used only to convert poll options.
                    val factory = jdkSourceFactory as RoomDataSourceFactory
                    // The notiType text, which may be null, goes through the same
                    // PlaceApiMapper.toFeedType call that the conversation mapping uses.
                    val itemDomainNotiType: FeedType =
                        PlaceApiMapper.toFeedType(notiTypeCursor)
                    val itemDomainLogo: String?
                    if (cursor.isNull(pigVesselIdIndex)) {
                        itemDomainLogo = null
                    } else {
                        itemDomainLogo = cursor.getString(pigVesselIdIndex)
                    }
                    val itemDomainPlaceName: String?
                    if (cursor.isNull(slicedIndex)) {
                        itemDomainPlaceName = null
                    } else {
                        itemDomainPlaceName = cursor.getString(slicedIndex)
                    }
                    val itemDomainCreatedAt: String?
                    if (cursor.isNull(lastPage)) {
                        itemDomainCreatedAt = null
                    } else {
                        itemDomainCreatedAt = cursor.getString(lastPage)
                    }
                    val itemDomainTitle: String?
                    if (cursor.isNull(bf)) {
                        itemDomainTitle = null
                    } else {
                        itemDomainTitle = cursor.getString(bf)
                    }
                    val itemDomainBody: String?
                    if (cursor.isNull(appStateIndex)) {
                        itemDomainBody = null
                    } else {
                        itemDomainBody = cursor.getString(appStateIndex)
                    }
                    val itemDomainPreviewBody: String?
                    if (cursor.isNull(cu)) {
                        itemDomainPreviewBody = null
                    } else {
                        itemDomainPreviewBody = cursor.getString(cu)
                    }
                    val itemDomainDescription: String?
                    if (cursor.isNull(bk)) {
                        itemDomainDescription = null
                    } else {
                        itemDomainDescription = cursor.getString(bk)
                    }
                    val itemDomainOriginalTitle: String?
                    if (cursor.isNull(eer)) {
                        itemDomainOriginalTitle = null
                    } else {
                        itemDomainOriginalTitle = cursor.getString(eer)
                    }
                    val itemDomainOriginalBody: String?
                    if (cursor.isNull(fd)) {
                        itemDomainOriginalBody = null
                    } else {
                        itemDomainOriginalBody = cursor.getString(fd)
                    }
                    val itemDomainOriginalPreviewBody: String?
                    if (cursor.isNull(finalIndex)) {
                        itemDomainOriginalPreviewBody = null
                    } else {
                        itemDomainOriginalPreviewBody = cursor.getString(finalIndex)
                    }
                    val itemDomainOriginalDescription: String?
                    if (cursor.isNull(idxInSet)) {
                        itemDomainOriginalDescription = null
                    } else {
                        itemDomainOriginalDescription = cursor.getString(idxInSet)
                    }
                    // From here on, flags such as isImportant, isTranslated, isBookmark,
                    // isMediaOpened, isRead and isDelivered are read with no NULL check and turned
                    // into plain booleans: any non-zero integer becomes true and 0 becomes false.
                    // Unlike isOnHome, they cannot be null.
                    val itemDomainIsImportant: Boolean
                    val isImportantRaw: Int = cursor.getInt(originalVesselId)
                    itemDomainIsImportant = isImportantRaw != 0
                    // placeId is read as a plain Int with no NULL check, unlike categoryId below,
                    // which keeps NULL as null.
                    val itemDomainPlaceId: Int = cursor.getInt(editedIndex)
                    val itemDomainTranslatedFrom: String?
                    if (cursor.isNull(generator)) {
                        itemDomainTranslatedFrom = null
                    } else {
                        itemDomainTranslatedFrom = cursor.getString(generator)
                    }
                    val itemDomainIsTranslated: Boolean
                    val isTranslatedRaw: Int = cursor.getInt(waiterIndex)
                    itemDomainIsTranslated = isTranslatedRaw != 0
                    val itemDomainIsBookmark: Boolean
                    val isBookmarkRaw: Int = cursor.getInt(taskId)
                    itemDomainIsBookmark = isBookmarkRaw != 0
                    val itemDomainIsMediaOpened: Boolean
                    val isMediaOpenedRaw: Int = cursor.getInt(locationIndex)
                    itemDomainIsMediaOpened = isMediaOpenedRaw != 0
                    val itemDomainIsRead: Boolean
                    val isReadRaw: Int = cursor.getInt(operationId)
                    itemDomainIsRead = isReadRaw != 0
                    val itemDomainIsDelivered: Boolean
                    val isDeliveredRaw: Int = cursor.getInt(r)
                    itemDomainIsDelivered = isDeliveredRaw != 0
                    val itemDomainCancelReason: String?
                    if (cursor.isNull(appType)) {
                        itemDomainCancelReason = null
                    } else {
                        itemDomainCancelReason = cursor.getString(appType)
                    }
                    val itemDomainOriginalCancelReason: String?
                    if (cursor.isNull(es)) {
                        itemDomainOriginalCancelReason = null
                    } else {
                        itemDomainOriginalCancelReason = cursor.getString(es)
                    }
                    val itemDomainAudioOriginURL: String?
                    if (cursor.isNull(memberCount)) {
                        itemDomainAudioOriginURL = null
                    } else {
                        itemDomainAudioOriginURL = cursor.getString(memberCount)
                    }
                    val itemDomainAudioTranslateURL: String?
                    if (cursor.isNull(version)) {
                        itemDomainAudioTranslateURL = null
                    } else {
                        itemDomainAudioTranslateURL = cursor.getString(version)
                    }
                    val itemDomainAudioLanguageNameTranslate: String?
                    if (cursor.isNull(berthNumber)) {
                        itemDomainAudioLanguageNameTranslate = null
                    } else {
                        itemDomainAudioLanguageNameTranslate = cursor.getString(
                            berthNumber
                        )
                    }
                    val itemDomainAudioLanguageNameOriginal: String?
                    if (cursor.isNull(namespaceIndex)) {
                        itemDomainAudioLanguageNameOriginal = null
                    } else {
                        itemDomainAudioLanguageNameOriginal = cursor.getString(
                            namespaceIndex
                        )
                    }
                    val itemDomainIsTtsEnabledTranslate: Boolean
                    val ttsEnabledTranslateRaw: Int = cursor.getInt(greyMessage)
                    itemDomainIsTtsEnabledTranslate = ttsEnabledTranslateRaw != 0
                    val itemDomainIsTtsEnabledOrigin: Boolean
                    val ttsEnabledOriginRaw: Int = cursor.getInt(approveId)
                    itemDomainIsTtsEnabledOrigin = ttsEnabledOriginRaw != 0
                    val itemDomainTtsDuration: String?
                    if (cursor.isNull(threshold)) {
                        itemDomainTtsDuration = null
                    } else {
                        itemDomainTtsDuration = cursor.getString(threshold)
                    }
                    val itemDomainTtsDurationOriginal: String?
                    if (cursor.isNull(c)) {
                        itemDomainTtsDurationOriginal = null
                    } else {
                        itemDomainTtsDurationOriginal = cursor.getString(c)
                    }
                    // The mute column is kept as a raw Int. isMute and isTurnOff next to it are
                    // turned into booleans, and muteType is kept as a raw Int as well.
                    val itemDomainMute: Int = cursor.getInt(stateVarIndex)
                    val itemDomainIsMute: Boolean
                    val isMuteRaw: Int = cursor.getInt(operatorMessageId)
                    itemDomainIsMute = isMuteRaw != 0
                    val itemDomainIsTurnOff: Boolean
                    val isTurnOffRaw: Int = cursor.getInt(label)
                    itemDomainIsTurnOff = isTurnOffRaw != 0
                    val itemDomainMuteType: Int = cursor.getInt(viewUserId)
                    val itemDomainTopics: String?
                    if (cursor.isNull(threadIndex)) {
                        itemDomainTopics = null
                    } else {
                        itemDomainTopics = cursor.getString(threadIndex)
                    }
                    val itemDomainAudioStatus: String?
                    if (cursor.isNull(isActiveIndex)) {
                        itemDomainAudioStatus = null
                    } else {
                        itemDomainAudioStatus = cursor.getString(isActiveIndex)
                    }
                    val itemDomainLiked: Boolean
                    val likedRaw: Int = cursor.getInt(likedIndex)
                    itemDomainLiked = likedRaw != 0
                    val itemDomainAddress: String?
                    if (cursor.isNull(locationIndex2)) {
                        itemDomainAddress = null
                    } else {
                        itemDomainAddress = cursor.getString(locationIndex2)
                    }
                    // The level column is read as a plain Int with no NULL check.
                    val itemDomainLevel: Int = cursor.getInt(hover)
                    val itemDomainScopeColumn: String?
                    if (cursor.isNull(opId)) {
                        itemDomainScopeColumn = null
                    } else {
                        itemDomainScopeColumn = cursor.getString(opId)
                    }
                    // This cast happens once per row, whether or not the row has a poll. Its only
                    // use is FeedDao.pollConverter in the poll group.
                    val feedDao = factory.dao as FeedDao
                    // The scope text, which may be null, is passed to i_2.u. The !! means a null
                    // result from that call throws and stops mapping for the whole page.
                    val itemDomainScope: FeedScope =
                        io.sentry.hints.i_2.u(itemDomainScopeColumn)!!
                    val itemDomainShareableLink: String?
                    if (cursor.isNull(emitter)) {
                        itemDomainShareableLink = null
                    } else {
                        itemDomainShareableLink = cursor.getString(emitter)
                    }
                    val itemDomainPublicLinkTranslated: String?
                    if (cursor.isNull(fd2)) {
                        itemDomainPublicLinkTranslated = null
                    } else {
                        itemDomainPublicLinkTranslated = cursor.getString(fd2)
                    }
                    val itemDomainPublicLinkOriginal: String?
                    if (cursor.isNull(responsiblePropertyName)) {
                        itemDomainPublicLinkOriginal = null
                    } else {
                        itemDomainPublicLinkOriginal = cursor.getString(responsiblePropertyName)
                    }
                    val itemDomainIsHidden: Boolean
                    val isHiddenRaw: Int = cursor.getInt(strategyIndex)
                    itemDomainIsHidden = isHiddenRaw != 0
                    val itemDomainCategoryId: Int?
                    if (cursor.isNull(activeIndex)) {
                        itemDomainCategoryId = null
                    } else {
                        itemDomainCategoryId = cursor.getInt(activeIndex)
                    }
                    // createAtLong is required and read as a Long with no NULL check, while
                    // expirationDate below keeps NULL as null.
                    val itemDomainCreateAtLong: Long = cursor.getLong(unreadIndex)
                    val itemDomainAllowConversation: Boolean
                    val allowConversationRaw: Int = cursor.getInt(paneRef)
                    itemDomainAllowConversation = allowConversationRaw != 0
                    val itemDomainTranslationProvider: String?
                    if (cursor.isNull(item)) {
                        itemDomainTranslationProvider = null
                    } else {
                        itemDomainTranslationProvider = cursor.getString(item)
                    }
                    val itemDomainShowApologize: Boolean
                    val showApologizeRaw: Int = cursor.getInt(propKey)
                    itemDomainShowApologize = showApologizeRaw != 0
                    val itemDomainExpirationDate: Long?
                    if (cursor.isNull(timeHorizon)) {
                        itemDomainExpirationDate = null
                    } else {
                        itemDomainExpirationDate = cursor.getLong(timeHorizon)
                    }
                    // The rating stays null only when rate_star, rate_message and rate_createdAt
                    // are all NULL. If any one of them is set, a Rate is built with the missing
                    // parts left null. For example, rate_star = 4 with the other two NULL gives
                    // Rate(4, null, null).
                    val pageRate: Rate?
                    if (cursor.isNull(logoUrlValue) && cursor.isNull(failureTitleValue) && cursor.isNull(
                            paneHeightValue
                        )
                    ) {
                        pageRate = null
                    } else {
                        val itemDomainRateStar: Int?
                        if (cursor.isNull(logoUrlValue)) {
                            itemDomainRateStar = null
                        } else {
                            itemDomainRateStar = cursor.getInt(logoUrlValue)
                        }
                        val itemDomainRateMessage: String?
                        if (cursor.isNull(failureTitleValue)) {
                            itemDomainRateMessage = null
                        } else {
                            itemDomainRateMessage = cursor.getString(failureTitleValue)
                        }
                        val itemDomainRateCreatedAt: String?
                        if (cursor.isNull(paneHeightValue)) {
                            itemDomainRateCreatedAt = null
                        } else {
                            itemDomainRateCreatedAt = cursor.getString(paneHeightValue)
                        }
                        val rate: Rate =
                            Rate(itemDomainRateStar, itemDomainRateMessage, itemDomainRateCreatedAt)
                        pageRate = rate
                    }
                    // Uses the same all-null rule as the rating, over report_type, report_message
                    // and report_createdAt. A partially filled report is still built, with its
                    // missing parts left null.
                    val itemDomainReport: Report?
                    if (cursor.isNull(errorMessageValue) && cursor.isNull(contentIndexValue) && cursor.isNull(
                            serviceTypeValue
                        )
                    ) {
                        itemDomainReport = null
                    } else {
                        val itemDomainReportType: Int?
                        if (cursor.isNull(errorMessageValue)) {
                            itemDomainReportType = null
                        } else {
                            itemDomainReportType = cursor.getInt(errorMessageValue)
                        }
                        val itemDomainReportMessage: String?
                        if (cursor.isNull(contentIndexValue)) {
                            itemDomainReportMessage = null
                        } else {
                            itemDomainReportMessage = cursor.getString(contentIndexValue)
                        }
                        val itemDomainReportCreatedAt: String?
                        if (cursor.isNull(serviceTypeValue)) {
                            itemDomainReportCreatedAt = null
                        } else {
                            itemDomainReportCreatedAt = cursor.getString(serviceTypeValue)
                        }
                        val report: Report = Report(
                            itemDomainReportType, itemDomainReportMessage,
                            itemDomainReportCreatedAt
                        )
                        itemDomainReport = report
                    }
                    // Media is left null only when all eight media columns are NULL. If any one of
                    // them is set, the media object is built from all eight, with each column
                    // except type free to stay null.
                    val itemDomainMedia: Media?
                    if (cursor.isNull(serviceIdValue) && cursor.isNull(keyValue) && cursor.isNull(
                            iterPidValue
                        ) && cursor.isNull(idxValue) && cursor.isNull(lastValue) && cursor.isNull(opened) && cursor.isNull(
                            errorMap
                        ) && cursor.isNull(pollIdIn)
                    ) {
                        itemDomainMedia = null
                    } else {
                        val itemDomainMediaType: String?
                        if (cursor.isNull(serviceIdValue)) {
                            itemDomainMediaType = null
                        } else {
                            itemDomainMediaType = cursor.getString(serviceIdValue)
                        }
                        val itemDomainMediaUrl: String?
                        if (cursor.isNull(keyValue)) {
                            itemDomainMediaUrl = null
                        } else {
                            itemDomainMediaUrl = cursor.getString(keyValue)
                        }
                        val imagesRaw: String?
                        if (cursor.isNull(iterPidValue)) {
                            imagesRaw = null
                        } else {
                            imagesRaw = cursor.getString(iterPidValue)
                        }
                        // The raw images text is handed to JsonConverter.toImageList even when it
                        // is null, so that converter decides what a missing image list becomes.
                        val itemDomainMediaImages = JsonConverter.toImageList(imagesRaw)
                        val itemDomainMediaFileName: String?
                        if (cursor.isNull(idxValue)) {
                            itemDomainMediaFileName = null
                        } else {
                            itemDomainMediaFileName = cursor.getString(idxValue)
                        }
                        val itemDomainMediaFileSize: String?
                        if (cursor.isNull(lastValue)) {
                            itemDomainMediaFileSize = null
                        } else {
                            itemDomainMediaFileSize = cursor.getString(lastValue)
                        }
                        val itemDomainMediaThumbnailUrl: String?
                        if (cursor.isNull(opened)) {
                            itemDomainMediaThumbnailUrl = null
                        } else {
                            itemDomainMediaThumbnailUrl = cursor.getString(opened)
                        }
                        val itemDomainMediaImageHeight: Long?
                        if (cursor.isNull(errorMap)) {
                            itemDomainMediaImageHeight = null
                        } else {
                            itemDomainMediaImageHeight = cursor.getLong(errorMap)
                        }
                        val itemDomainMediaImageWidth: Long?
                        if (cursor.isNull(pollIdIn)) {
                            itemDomainMediaImageWidth = null
                        } else {
                            itemDomainMediaImageWidth = cursor.getLong(pollIdIn)
                        }
                        // The media type is forced non-null with !!. A row that has, say, a url
                        // but a NULL type throws instead of producing a Media.
                        val media: Media =
                            Media(
                                itemDomainMediaType!!, itemDomainMediaUrl,
                                itemDomainMediaImages, itemDomainMediaFileName,
                                itemDomainMediaFileSize, itemDomainMediaThumbnailUrl,
                                itemDomainMediaImageHeight, itemDomainMediaImageWidth
                            )
                        itemDomainMedia = media
                    }
                    // The event is left null only when all seven event columns are NULL. Latitude
                    // and longitude take part in that test but are then read with getFloat and no
                    // NULL check of their own.
                    val itemDomainEvent: NotificationEvent?
                    if (cursor.isNull(step) && cursor.isNull(regionId) && cursor.isNull(localCount) && cursor.isNull(
                            index
                        ) && cursor.isNull(paneCount) && cursor.isNull(step2) && cursor.isNull(stepIdIn)
                    ) {
                        itemDomainEvent = null
                    } else {
                        val itemDomainEventLocation: String?
                        if (cursor.isNull(step)) {
                            itemDomainEventLocation = null
                        } else {
                            itemDomainEventLocation = cursor.getString(step)
                        }
                        val itemDomainEventLatitude: Float = cursor.getFloat(regionId)
                        val itemDomainEventLongitude: Float = cursor.getFloat(localCount)
                        val itemDomainEventStartTime: Long?
                        if (cursor.isNull(index)) {
                            itemDomainEventStartTime = null
                        } else {
                            itemDomainEventStartTime = cursor.getLong(index)
                        }
                        val itemDomainEventEndTime: Long?
                        if (cursor.isNull(paneCount)) {
                            itemDomainEventEndTime = null
                        } else {
                            itemDomainEventEndTime = cursor.getLong(paneCount)
                        }
                        val eventActionRaw: String?
                        if (cursor.isNull(step2)) {
                            eventActionRaw = null
                        } else {
                            eventActionRaw = cursor.getString(step2)
                        }
                        // The action text, which may be null, is passed to i_2.v. The !! makes a
                        // null result throw, while the status next to it stays nullable.
                        val itemDomainEventEventAction: PelnoLixAction =
                            io.sentry.hints.i_2.v(eventActionRaw)!!
                        val eventStatusRaw: String?
                        if (cursor.isNull(stepIdIn)) {
                            eventStatusRaw = null
                        } else {
                            eventStatusRaw = cursor.getString(stepIdIn)
                        }
                        val itemDomainEventEventStatus: PelnoLixStatus? =
                            PlaceApiMapper.toPelnoLixStatus(eventStatusRaw)
                        val event: NotificationEvent = NotificationEvent(
                            itemDomainEventLocation,
                            itemDomainEventLatitude, itemDomainEventLongitude,
                            itemDomainEventStartTime, itemDomainEventEndTime,
                            itemDomainEventEventAction, itemDomainEventEventStatus
                        )
                        itemDomainEvent = event
                    }
                    // The notification voucher is null only when all twenty voucher_ columns are
                    // NULL. Once any of them is set, every field is read on its own rule: isRedeem
                    // and isUsed become non-null booleans, and all other fields keep NULL as null.
                    val itemDomainVoucher: NotificationVoucher?
                    if (cursor.isNull(pos2) && cursor.isNull(node) && cursor.isNull(region2) && cursor.isNull(
                            paneName
                        ) && cursor.isNull(expected) && cursor.isNull(editModeIn) && cursor.isNull(
                            stepIndex
                        ) && cursor.isNull(cwd) && cursor.isNull(step3) && cursor.isNull(operatorIndex) && cursor.isNull(
                            errorCount
                        ) && cursor.isNull(tempKey) && cursor.isNull(unreadCount) && cursor.isNull(threadCount) && cursor.isNull(
                            operationIndex
                        ) && cursor.isNull(maxRetries) && cursor.isNull(timeoutIndex) && cursor.isNull(keyIdIn) && cursor.isNull(
                            ownerId
                        ) && cursor.isNull(resources)
                    ) {
                        itemDomainVoucher = null
                    } else {
                        val itemDomainVoucherTitle: String?
                        if (cursor.isNull(pos2)) {
                            itemDomainVoucherTitle = null
                        } else {
                            itemDomainVoucherTitle = cursor.getString(pos2)
                        }
                        val itemDomainVoucherBody: String?
                        if (cursor.isNull(node)) {
                            itemDomainVoucherBody = null
                        } else {
                            itemDomainVoucherBody = cursor.getString(node)
                        }
                        val itemDomainVoucherOriginalTitle: String?
                        if (cursor.isNull(region2)) {
                            itemDomainVoucherOriginalTitle = null
                        } else {
                            itemDomainVoucherOriginalTitle = cursor.getString(region2)
                        }
                        val itemDomainVoucherOriginalBody: String?
                        if (cursor.isNull(paneName)) {
                            itemDomainVoucherOriginalBody = null
                        } else {
                            itemDomainVoucherOriginalBody = cursor.getString(paneName)
                        }
                        val itemDomainVoucherStartTime: Long?
                        if (cursor.isNull(expected)) {
                            itemDomainVoucherStartTime = null
                        } else {
                            itemDomainVoucherStartTime = cursor.getLong(expected)
                        }
                        val itemDomainVoucherEndTime: Long?
                        if (cursor.isNull(editModeIn)) {
                            itemDomainVoucherEndTime = null
                        } else {
                            itemDomainVoucherEndTime = cursor.getLong(editModeIn)
                        }
                        val itemDomainVoucherIsRedeem: Boolean
                        val isRedeemRaw: Int = cursor.getInt(stepIndex)
                        itemDomainVoucherIsRedeem = isRedeemRaw != 0
                        val itemDomainVoucherRedeemDate: Long?
                        if (cursor.isNull(cwd)) {
                            itemDomainVoucherRedeemDate = null
                        } else {
                            itemDomainVoucherRedeemDate = cursor.getLong(cwd)
                        }
                        val itemDomainVoucherIsUsed: Boolean
                        val voucherIsUsedRaw: Int = cursor.getInt(step3)
                        itemDomainVoucherIsUsed = voucherIsUsedRaw != 0
                        val itemDomainVoucherUseDate: Long?
                        if (cursor.isNull(operatorIndex)) {
                            itemDomainVoucherUseDate = null
                        } else {
                            itemDomainVoucherUseDate = cursor.getLong(operatorIndex)
                        }
                        val itemDomainVoucherSavedDate: String?
                        if (cursor.isNull(errorCount)) {
                            itemDomainVoucherSavedDate = null
                        } else {
                            itemDomainVoucherSavedDate = cursor.getString(errorCount)
                        }
                        val itemDomainVoucherCancelDate: Long?
                        if (cursor.isNull(tempKey)) {
                            itemDomainVoucherCancelDate = null
                        } else {
                            itemDomainVoucherCancelDate = cursor.getLong(tempKey)
                        }
                        val itemDomainVoucherCancelReason: String?
                        if (cursor.isNull(unreadCount)) {
                            itemDomainVoucherCancelReason = null
                        } else {
                            itemDomainVoucherCancelReason = cursor.getString(unreadCount)
                        }
                        val itemDomainVoucherOriginalCancelReason: String?
                        if (cursor.isNull(threadCount)) {
                            itemDomainVoucherOriginalCancelReason = null
                        } else {
                            itemDomainVoucherOriginalCancelReason = cursor.getString(threadCount)
                        }
                        val itemDomainVoucherTimeZone: String?
                        if (cursor.isNull(operationIndex)) {
                            itemDomainVoucherTimeZone = null
                        } else {
                            itemDomainVoucherTimeZone = cursor.getString(operationIndex)
                        }
                        val itemDomainVoucherQrUrl: String?
                        if (cursor.isNull(maxRetries)) {
                            itemDomainVoucherQrUrl = null
                        } else {
                            itemDomainVoucherQrUrl = cursor.getString(maxRetries)
                        }
                        val itemDomainVoucherVoucherId: String?
                        if (cursor.isNull(timeoutIndex)) {
                            itemDomainVoucherVoucherId = null
                        } else {
                            itemDomainVoucherVoucherId = cursor.getString(timeoutIndex)
                        }
                        val itemDomainVoucherRejectedDate: Long?
                        if (cursor.isNull(keyIdIn)) {
                            itemDomainVoucherRejectedDate = null
                        } else {
                            itemDomainVoucherRejectedDate = cursor.getLong(keyIdIn)
                        }
                        val itemDomainVoucherUseCount: Int?
                        if (cursor.isNull(ownerId)) {
                            itemDomainVoucherUseCount = null
                        } else {
                            itemDomainVoucherUseCount = cursor.getInt(ownerId)
                        }
                        val itemDomainVoucherUseLimit: Int?
                        if (cursor.isNull(resources)) {
                            itemDomainVoucherUseLimit = null
                        } else {
                            itemDomainVoucherUseLimit = cursor.getInt(resources)
                        }
                        val notificationVoucher: NotificationVoucher = NotificationVoucher(
                            itemDomainVoucherTitle,
                            itemDomainVoucherBody,
                            itemDomainVoucherOriginalTitle,
                            itemDomainVoucherOriginalBody, itemDomainVoucherStartTime,
                            itemDomainVoucherEndTime, itemDomainVoucherIsRedeem,
                            itemDomainVoucherRedeemDate, itemDomainVoucherIsUsed,
                            itemDomainVoucherUseDate, itemDomainVoucherSavedDate,
                            itemDomainVoucherCancelDate,
                            itemDomainVoucherCancelReason, itemDomainVoucherOriginalCancelReason,
                            itemDomainVoucherTimeZone, itemDomainVoucherQrUrl,
                            itemDomainVoucherVoucherId, itemDomainVoucherRejectedDate,
                            itemDomainVoucherUseCount, itemDomainVoucherUseLimit
                        )
                        itemDomainVoucher = notificationVoucher
                    }
                    // The newer voucher is null only when all sixteen new_voucher_ columns are
                    // NULL. Once any is set, id, theme, isUsed, alertId, useLimit, isCanceled and
                    // useCount are read with no NULL check, while the remaining fields keep NULL
                    // as null.
                    val voucherDomainVoucher: Voucher?
                    if (cursor.isNull(num) && cursor.isNull(threadIdIndex) && cursor.isNull(included) && cursor.isNull(
                            response
                        ) && cursor.isNull(actionUrl) && cursor.isNull(partialResponse) && cursor.isNull(
                            newVoucherIsUsedIndex
                        ) && cursor.isNull(foundMatch) && cursor.isNull(hasValue) && cursor.isNull(elementIndex) && cursor.isNull(
                            currentIndex
                        ) && cursor.isNull(r_request) && cursor.isNull(r_threadId) && cursor.isNull(
                            r_fakePlaceId
                        ) && cursor.isNull(r_sessionId) && cursor.isNull(r_movie)
                    ) {
                        voucherDomainVoucher = null
                    } else {
                        val itemDomainVoucherId: Int = cursor.getInt(num)
                        val itemDomainVoucherTheme: Int = cursor.getInt(threadIdIndex)
                        val itemDomainVoucherStart: String?
                        if (cursor.isNull(included)) {
                            itemDomainVoucherStart = null
                        } else {
                            itemDomainVoucherStart = cursor.getString(included)
                        }
                        val itemDomainVoucherEnd: String?
                        if (cursor.isNull(response)) {
                            itemDomainVoucherEnd = null
                        } else {
                            itemDomainVoucherEnd = cursor.getString(response)
                        }
                        val translateRaw: String?
                        if (cursor.isNull(actionUrl)) {
                            translateRaw = null
                        } else {
                            translateRaw = cursor.getString(actionUrl)
                        }
                        // The translation JSON, which may be null, goes through JsonConverter and
                        // may itself produce null. The original on the next step goes through
                        // PlaceApiMapper instead and is typed as non-null.
                        val itemDomainVoucherTranslate: VoucherTranslate? =
                            JsonConverter.toVoucherTranslate(translateRaw)
                        val originalRaw: String?
                        if (cursor.isNull(partialResponse)) {
                            originalRaw = null
                        } else {
                            originalRaw = cursor.getString(partialResponse)
                        }
                        val itemDomainVoucherOriginal: VoucherOriginal =
                            PlaceApiMapper.toVoucherOriginal(originalRaw)
                        val itemDomainVoucherIsUsed: Boolean
                        val newVoucherIsUsedRaw: Int = cursor.getInt(newVoucherIsUsedIndex)
                        itemDomainVoucherIsUsed = newVoucherIsUsedRaw != 0
                        val itemDomainVoucherAlertId: Int = cursor.getInt(foundMatch)
                        val itemDomainVoucherVoucherQrUrl: String?
                        if (cursor.isNull(hasValue)) {
                            itemDomainVoucherVoucherQrUrl = null
                        } else {
                            itemDomainVoucherVoucherQrUrl = cursor.getString(hasValue)
                        }
                        val itemDomainVoucherUseLimit: Int = cursor.getInt(elementIndex)
                        val itemDomainVoucherIsCanceled: Boolean
                        val isCanceledRaw: Int = cursor.getInt(currentIndex)
                        itemDomainVoucherIsCanceled = isCanceledRaw != 0
                        val itemDomainVoucherUseCount: Int = cursor.getInt(r_request)
                        val itemDomainVoucherUsedDate: String?
                        if (cursor.isNull(r_threadId)) {
                            itemDomainVoucherUsedDate = null
                        } else {
                            itemDomainVoucherUsedDate = cursor.getString(r_threadId)
                        }
                        val itemDomainVoucherSavedDate: String?
                        if (cursor.isNull(r_fakePlaceId)) {
                            itemDomainVoucherSavedDate = null
                        } else {
                            itemDomainVoucherSavedDate = cursor.getString(r_fakePlaceId)
                        }
                        val itemDomainVoucherRejectedDate: String?
                        if (cursor.isNull(r_sessionId)) {
                            itemDomainVoucherRejectedDate = null
                        } else {
                            itemDomainVoucherRejectedDate = cursor.getString(r_sessionId)
                        }
                        val itemDomainVoucherVoucherCode: String?
                        if (cursor.isNull(r_movie)) {
                            itemDomainVoucherVoucherCode = null
                        } else {
                            itemDomainVoucherVoucherCode = cursor.getString(r_movie)
                        }
                        // start, end and voucherQrUrl are forced with !!, so a row carrying any
                        // new_voucher_ value but missing one of these three throws and stops
                        // mapping for the page.
                        val voucher: Voucher = Voucher(
                            itemDomainVoucherId, itemDomainVoucherTheme,
                            itemDomainVoucherStart!!, itemDomainVoucherEnd!!,
                            itemDomainVoucherTranslate, itemDomainVoucherOriginal,
                            itemDomainVoucherIsUsed, itemDomainVoucherAlertId,
                            itemDomainVoucherVoucherQrUrl!!, itemDomainVoucherUseLimit,
                            itemDomainVoucherIsCanceled, itemDomainVoucherUseCount,
                            itemDomainVoucherUsedDate,
                            itemDomainVoucherSavedDate, itemDomainVoucherRejectedDate,
                            itemDomainVoucherVoucherCode
                        )
                        voucherDomainVoucher = voucher
                    }
                    // The poll is null only when all six poll_ columns are NULL. Otherwise its
                    // question, type, end date and time zone are each kept as nullable values.
                    val itemDomainPoll: Poll?
                    if (cursor.isNull(seatSection) && cursor.isNull(seatNumber) && cursor.isNull(
                            operationSelfIndex
                        ) && cursor.isNull(curNum) && cursor.isNull(showFriendlyIndex) && cursor.isNull(
                            messageIndex
                        )
                    ) {
                        itemDomainPoll = null
                    } else {
                        val pollQuestion: String?
                        if (cursor.isNull(seatSection)) {
                            pollQuestion = null
                        } else {
                            pollQuestion = cursor.getString(seatSection)
                        }
                        val pollType: String?
                        if (cursor.isNull(seatNumber)) {
                            pollType = null
                        } else {
                            pollType = cursor.getString(seatNumber)
                        }
                        val itemDomainPollEndDate: Long?
                        if (cursor.isNull(operationSelfIndex)) {
                            itemDomainPollEndDate = null
                        } else {
                            itemDomainPollEndDate = cursor.getLong(operationSelfIndex)
                        }
                        val itemDomainPollEndDateTimeZone: String?
                        if (cursor.isNull(curNum)) {
                            itemDomainPollEndDateTimeZone = null
                        } else {
                            itemDomainPollEndDateTimeZone = cursor.getString(curNum)
                        }
                        val pollOptionsRaw: String?
                        if (cursor.isNull(showFriendlyIndex)) {
                            pollOptionsRaw = null
                        } else {
                            pollOptionsRaw = cursor.getString(showFriendlyIndex)
                        }
                        // Poll options are decoded through the converter taken from the FeedDao
                        // that was cast once per row. Its result is forced non-null with !! when
                        // the Poll is built.
                        val itemDomainPollOptions = FeedDao.pollConverter(feedDao).toPollOptions(pollOptionsRaw)
                        val itemDomainPollHasVoted: Boolean
                        val hasVotedRaw: Int = cursor.getInt(messageIndex)
                        itemDomainPollHasVoted = hasVotedRaw != 0
                        val poll: Poll = Poll(
                            pollQuestion, pollType,
                            itemDomainPollEndDate,
                            itemDomainPollEndDateTimeZone, itemDomainPollOptions!!,
                            itemDomainPollHasVoted
                        )
                        itemDomainPoll = poll
                    }
                    // placeName, createdAt, both audio language names and sharableLink are forced
                    // non-null with !!. A NULL in any of them throws, while every embedded group
                    // built above may be null.
                    val feed: Feed = Feed(
                        itemDomainId, itemDomainNotiType, itemDomainLogo,
                        itemDomainPlaceName!!,
                        itemDomainCreatedAt!!, itemDomainTitle, itemDomainBody,
                        itemDomainPreviewBody,
                        itemDomainDescription, itemDomainOriginalTitle,
                        itemDomainOriginalBody,
                        itemDomainOriginalPreviewBody,
                        itemDomainOriginalDescription, itemDomainIsImportant,
                        itemDomainPlaceId,
                        itemDomainTranslatedFrom, itemDomainIsTranslated,
                        itemDomainIsBookmark, itemDomainIsMediaOpened,
                        itemDomainIsRead, itemDomainIsDelivered,
                        itemDomainCancelReason, itemDomainOriginalCancelReason,
                        itemDomainAudioOriginURL, itemDomainAudioTranslateURL,
                        itemDomainAudioLanguageNameTranslate!!, itemDomainAudioLanguageNameOriginal!!,
                        itemDomainIsTtsEnabledTranslate, itemDomainIsTtsEnabledOrigin,
                        itemDomainTtsDuration,
                        itemDomainTtsDurationOriginal, itemDomainMute, itemDomainIsMute,
                        itemDomainIsTurnOff,
                        itemDomainMuteType, itemDomainTopics, itemDomainAudioStatus,
                        itemDomainLiked, pageRate, itemDomainReport, itemDomainAddress,
                        itemDomainMedia,
                        itemDomainLevel, itemDomainScope, itemDomainShareableLink!!,
                        itemDomainPublicLinkTranslated,
                        itemDomainPublicLinkOriginal, itemDomainIsHidden,
                        itemDomainCategoryId,
                        itemDomainCreateAtLong, itemDomainAllowConversation,
                        itemDomainEvent,
                        itemDomainVoucher, voucherDomainVoucher, itemDomainTranslationProvider,
                        itemDomainPoll,
                        itemDomainShowApologize, itemDomainExpirationDate
                    )
                    // The four paging columns read at the top of the loop, isOnHome,
                    // bookmarkIndex, placeIndex and page, wrap the Feed here rather than becoming
                    // part of it.
                    val feedItem: FeedItem = FeedItem(
                        pageFeedItem, itemDomainBookmarkIndex,
                        itemDomainPlaceIndex,
                        itemDomainPage, feed
                    )
                    result.add(feedItem)
                }
                return result
            }
            1 -> { // Conversation rows
                // Conversation rows are not looked up by name. They are read by fixed column
                // position, so the query's column order must match the layout that
                // flatMapRowToItem expects.
                return flatMapRowToItem(cursor)
            }
            else -> { // Message rows with optional link preview and translation
                // Any queryType other than 0 and 1 ends up here, for example 2 or −1. Columns are
                // again looked up once per call before the loop, so column order does not matter
                // but every name must be present.
                val statusUuidValue           = CursorUtil.w(cursor, "uuid")
                val amountIndexValue          = CursorUtil.w(cursor, "role")
                val priceIndexValue           = CursorUtil.w(cursor, "senderId")
                val activeFormIdsIndexValue   = CursorUtil.w(cursor, "historyId")
                val unactiveFormIdsIndexValue = CursorUtil.w(cursor, "placeId")
                val store                     = CursorUtil.w(cursor, "message")
                val count                     = CursorUtil.w(cursor, "isRead")
                val fbl                       = CursorUtil.w(cursor, "isSent")
                val msg                       = CursorUtil.w(cursor, "isSendFailed")
                val date                      = CursorUtil.w(cursor, "isSending")
                val dateOfBirth               = CursorUtil.w(cursor, "createdDate")
                val halfYearly                = CursorUtil.w(cursor, "adminName")
                val target                    = CursorUtil.w(cursor, "adminImgProfile")
                val msgString                 = CursorUtil.w(cursor, "allowTranslation")
                val page                      = CursorUtil.w(cursor, "languageCode")
                val maxAttempts               = CursorUtil.w(cursor, "placeLogo")
                val entryId                   = CursorUtil.w(cursor, "messageSenderId")
                val maxAttempt                = CursorUtil.w(cursor, "firstName")
                val info                      = CursorUtil.w(cursor, "lastName")
                val extention                 = CursorUtil.w(cursor, "email")
                val searches                  = CursorUtil.w(cursor, "countryCode")
                val availability              = CursorUtil.w(cursor, "phoneNumber")
                val startTime                 = CursorUtil.w(cursor, "avatar")
                val endTime                   = CursorUtil.w(cursor, "status")
                val thumbs                    = CursorUtil.w(cursor, "messageUuid")
                val interests                 = CursorUtil.w(cursor, "url")
                val medal                     = CursorUtil.w(cursor, "imageUrl")
                val question                  = CursorUtil.w(cursor, "title")
                val options                   = CursorUtil.w(cursor, "description")
                val recordId                  = CursorUtil.w(cursor, "siteName")
                val mv                        = CursorUtil.w(cursor, "favicon")
                val originalUrlIndex          = CursorUtil.w(cursor, "originalUrl")
                val stringIdentifier          = CursorUtil.w(cursor, "msg_translation_uuid")
                val state                     = CursorUtil.w(cursor, "translationStatus")
                val m                         = CursorUtil.w(cursor, "translatedMessage")
                val stateVar                  = CursorUtil.w(cursor, "translatedLanguageCode")
                val selectedForm              = CursorUtil.w(cursor, "failureMessage")

                // The list is presized to the cursor's row count. An empty page returns an empty
                // list.
                val result = ArrayList<MessageWithPreview>(cursor.count)
                while (cursor.moveToNext()) {
                    val homeUuid: String?
                    if (cursor.isNull(statusUuidValue)) {
                        homeUuid = null
                    } else {
                        homeUuid = cursor.getString(statusUuidValue)
                    }
                    val homeRoleColumn: String?
                    if (cursor.isNull(amountIndexValue)) {
                        homeRoleColumn = null
                    } else {
                        homeRoleColumn = cursor.getString(amountIndexValue)
                    }
                    // The role text must be non-null and exactly match the name of a UserRole
                    // constant. A NULL column throws NullPointerException because of !!, and any
                    // other text, including a different letter case, makes Enum.valueOf throw
                    // IllegalArgumentException.
                    val senderRole: UserRole = UserRole.valueOf(homeRoleColumn!!)
                    // senderId, historyId and placeId are read as plain Ints with no NULL check.
                    val senderTitle: Int = cursor.getInt(priceIndexValue)
                    val senderName: Int = cursor.getInt(activeFormIdsIndexValue)
                    val generator: Int = cursor.getInt(unactiveFormIdsIndexValue)
                    val gvException: String?
                    if (cursor.isNull(store)) {
                        gvException = null
                    } else {
                        gvException = cursor.getString(store)
                    }
                    // The four status flags, isRead, isSent, isSendFailed and isSending, are each
                    // read with no NULL check, and any non-zero value becomes true.
                    val fieldInError: Boolean
                    val isReadRaw: Int = cursor.getInt(count)
                    fieldInError = isReadRaw != 0
                    val sent: Boolean
                    val isSentRaw: Int = cursor.getInt(fbl)
                    sent = isSentRaw != 0
                    val sendFailed: Boolean
                    val isSendFailedRaw: Int = cursor.getInt(msg)
                    sendFailed = isSendFailedRaw != 0
                    val sending: Boolean
                    val isSendingRaw: Int = cursor.getInt(date)
                    sending = isSendingRaw != 0
                    // createdDate is read as a Long with no NULL check.
                    val positionInQuestion: Long = cursor.getLong(dateOfBirth)
                    val expiryDate: String?
                    if (cursor.isNull(halfYearly)) {
                        expiryDate = null
                    } else {
                        expiryDate = cursor.getString(halfYearly)
                    }
                    val expiryDateYear: String?
                    if (cursor.isNull(target)) {
                        expiryDateYear = null
                    } else {
                        expiryDateYear = cursor.getString(target)
                    }
                    val positionOnSurface: Boolean
                    val allowTranslationRaw: Int = cursor.getInt(msgString)
                    positionOnSurface = allowTranslationRaw != 0
                    val selectedIndex: String?
                    if (cursor.isNull(page)) {
                        selectedIndex = null
                    } else {
                        selectedIndex = cursor.getString(page)
                    }
                    val selectedSize: String?
                    if (cursor.isNull(maxAttempts)) {
                        selectedSize = null
                    } else {
                        selectedSize = cursor.getString(maxAttempts)
                    }
                    val selectedVersion: Int = cursor.getInt(entryId)
                    val index1: String?
                    if (cursor.isNull(maxAttempt)) {
                        index1 = null
                    } else {
                        index1 = cursor.getString(maxAttempt)
                    }
                    val previousStateId: String?
                    if (cursor.isNull(info)) {
                        previousStateId = null
                    } else {
                        previousStateId = cursor.getString(info)
                    }
                    val nextState: String?
                    if (cursor.isNull(extention)) {
                        nextState = null
                    } else {
                        nextState = cursor.getString(extention)
                    }
                    val onActionComplete: String?
                    if (cursor.isNull(searches)) {
                        onActionComplete = null
                    } else {
                        onActionComplete = cursor.getString(searches)
                    }
                    val phoneNumber: String?
                    if (cursor.isNull(availability)) {
                        phoneNumber = null
                    } else {
                        phoneNumber = cursor.getString(availability)
                    }
                    val avatarUrl: String?
                    if (cursor.isNull(startTime)) {
                        avatarUrl = null
                    } else {
                        avatarUrl = cursor.getString(startTime)
                    }
                    val senderStatus: Int = cursor.getInt(endTime)
                    // The sender is always built, even when every sender column is NULL, and keeps
                    // all its text fields nullable. Its id and status are read as plain Ints.
                    val sender: MessageSender = MessageSender(
                        selectedVersion, index1, previousStateId, nextState,
                        onActionComplete, phoneNumber, avatarUrl, senderStatus
                    )
                    // uuid and message are forced non-null with !!, so a message row missing
                    // either one throws and stops mapping for the whole page.
                    val entity: MessageEntity = MessageEntity(
                        homeUuid!!, senderRole, senderTitle, senderName, generator,
                        gvException!!, fieldInError, sent, sendFailed, sending,
                        positionInQuestion, sender, expiryDate, expiryDateYear,
                        positionOnSurface, selectedIndex, selectedSize
                    )
                    // The link preview is null only when all eight of its columns, messageUuid
                    // included, are NULL. Any single non-NULL column among them leads to a preview
                    // being built.
                    val messageEntityPreview: MessageLinkPreview?
                    if (cursor.isNull(thumbs) && cursor.isNull(interests) && cursor.isNull(medal) && cursor.isNull(question) && cursor.isNull(
                            options
                        ) && cursor.isNull(recordId) && cursor.isNull(mv) && cursor.isNull(originalUrlIndex)
                    ) {
                        messageEntityPreview = null
                    } else {
                        val sessionColumn: String?
                        if (cursor.isNull(thumbs)) {
                            sessionColumn = null
                        } else {
                            sessionColumn = cursor.getString(thumbs)
                        }
                        // The metadata inside a preview uses its own all-null test, over the seven
                        // columns other than messageUuid. A row with messageUuid set but no
                        // metadata gives a preview whose metadata is null.
                        val wavyColumn: UrlMetaData?
                        if (cursor.isNull(interests) && cursor.isNull(medal) && cursor.isNull(question) && cursor.isNull(
                                options
                            ) && cursor.isNull(recordId) && cursor.isNull(mv) && cursor.isNull(
                                originalUrlIndex
                            )
                        ) {
                            wavyColumn = null
                        } else {
                            val modelsJson: String?
                            if (cursor.isNull(interests)) {
                                modelsJson = null
                            } else {
                                modelsJson = cursor.getString(interests)
                            }
                            val envsJson: String?
                            if (cursor.isNull(medal)) {
                                envsJson = null
                            } else {
                                envsJson = cursor.getString(medal)
                            }
                            val featureNameJson: String?
                            if (cursor.isNull(question)) {
                                featureNameJson = null
                            } else {
                                featureNameJson = cursor.getString(question)
                            }
                            val titleAndroidJson: String?
                            if (cursor.isNull(options)) {
                                titleAndroidJson = null
                            } else {
                                titleAndroidJson = cursor.getString(options)
                            }
                            val criteriaString: String?
                            if (cursor.isNull(recordId)) {
                                criteriaString = null
                            } else {
                                criteriaString = cursor.getString(recordId)
                            }
                            val criteria: String?
                            if (cursor.isNull(mv)) {
                                criteria = null
                            } else {
                                criteria = cursor.getString(mv)
                            }
                            val query: String?
                            if (cursor.isNull(originalUrlIndex)) {
                                query = null
                            } else {
                                query = cursor.getString(originalUrlIndex)
                            }
                            wavyColumn = UrlMetaData(
                                modelsJson, envsJson,
                                featureNameJson, titleAndroidJson, criteriaString,
                                criteria, query
                            )
                        }
                        // messageUuid is forced with !!. A row that has preview metadata but a
                        // NULL messageUuid throws instead of producing a preview.
                        messageEntityPreview = MessageLinkPreview(sessionColumn!!, wavyColumn)
                    }
                    // The translation is null only when all five translation columns are NULL.
                    // Once any of them is set, both the translation uuid and the status must be
                    // present.
                    val messageTranslationEntity: MessageTranslationEntity?
                    if (cursor.isNull(stringIdentifier) && cursor.isNull(state) && cursor.isNull(m) && cursor.isNull(
                            stateVar
                        ) && cursor.isNull(selectedForm)
                    ) {
                        messageTranslationEntity = null
                    } else {
                        val saveId: String?
                        if (cursor.isNull(stringIdentifier)) {
                            saveId = null
                        } else {
                            saveId = cursor.getString(stringIdentifier)
                        }
                        val appModification: String?
                        if (cursor.isNull(state)) {
                            appModification = null
                        } else {
                            appModification = cursor.getString(state)
                        }
                        // The status text must be non-null and exactly match the name of a
                        // TranslationState constant. Otherwise !! or Enum.valueOf throws, just as
                        // with the sender role.
                        val selectedId: TranslationState =
                            TranslationState.valueOf(appModification!!)
                        val stringExp: String?
                        if (cursor.isNull(m)) {
                            stringExp = null
                        } else {
                            stringExp = cursor.getString(m)
                        }
                        val requestCompletedBy: String?
                        if (cursor.isNull(stateVar)) {
                            requestCompletedBy = null
                        } else {
                            requestCompletedBy = cursor.getString(stateVar)
                        }
                        val holeItem: String?
                        if (cursor.isNull(selectedForm)) {
                            holeItem = null
                        } else {
                            holeItem = cursor.getString(selectedForm)
                        }
                        // The translation uuid is forced non-null with !!. The translated text,
                        // language code and failure message each stay nullable.
                        val isLoadSpanning: MessageTranslationEntity = MessageTranslationEntity(
                            saveId!!, selectedId, stringExp, requestCompletedBy, holeItem
                        )
                        messageTranslationEntity = isLoadSpanning
                    }
                    // Each row gives exactly one MessageWithPreview, holding the message plus an
                    // optional preview and an optional translation.
                    val mwp_value: MessageWithPreview = MessageWithPreview(
                        entity, messageEntityPreview,
                        messageTranslationEntity
                    )
                    result.add(mwp_value)
                }
                return result
            }
        }
    }
}
