/*
 * Turns a Feed into the arguments of one SQL statement per adapter. createQuery builds either an
 * INSERT OR REPLACE or an UPDATE OR ABORT from the shared COLUMNS list, and bind flattens the Feed
 * with values() in that same column order. An insert may put keyColumn first, filled with the
 * feed's id, while an update adds the id last for its WHERE clause. A column added to COLUMNS
 * needs its value at the same position in values(), or every later argument lands on the wrong
 * column.
 */
package app.feed.query2

import androidx.room.RoomDatabase
import app.json.JsonConverter
import app.place3.PlaceApiMapper
import cloud.fenvatia.database.feed.model.Feed
import com.google.gson.Gson
import configStoreHolder.FeedRow
import io.sentry.hints.StandardProjServices
import remoteConfigValue6.SqlCursorStatement

// The insertion and update adapters (androidx.room.EntityInsertionAdapter / EntityDeletionOrUpdateAdapter) of the
// tables that hold Feed rows: `feed`, and `notifications` whose key `notifyId` comes first. A row is the Feed with
// its embedded rate_, report_, media, event_, voucher_, new_voucher_ and poll_ columns, converted as the feed's
// update adapter (FeedRecordUpdateAdapter) and reader (FeedQueryCallable) convert them. An insert replaces the
// stored row; an update keeps the columns that aren't the Feed's (isOnHome, page, ...).
class FeedRowAdapter(
    database: RoomDatabase,
    private val gson: Gson,
    private val table: String = "feed",
    private val keyColumn: String? = null,
    private val isUpdate: Boolean = false
) : FeedRow(database) {
    /**
     * Turns each comma of COLUMNS into an assignment, so "`id`,`notiType`" becomes "`id` =
     * ?,`notiType` = ?", and the last column gets its " = ?" appended. keyColumn plays no part in
     * an update, which always matches on `id`.
     */
    override fun createQuery() = if (isUpdate) {
        "UPDATE OR ABORT `$table` SET " + COLUMNS.replace(",", " = ?,") + " = ? WHERE `id` = ?"
    } else {
        // With keyColumn "notifyId" the list starts "`notifyId`,`id`,...", so there is one more
        // placeholder than COLUMNS has columns. The placeholder count comes from splitting this
        // list on its commas.
        val columns = (keyColumn?.let { "`$it`," } ?: "") + COLUMNS
        "INSERT OR REPLACE INTO `$table` ($columns) VALUES (" + columns.split(",").joinToString(",") { "?" } + ")"
    }

    /**
     * Binds positions from 1 in list order, so argument i+1 lands on the i-th column (insert) or
     * the i-th placeholder (update) of createQuery.
     */
    override fun bind(statement: SqlCursorStatement, entity: Any) {
        // The cast throws for any entity that isn't a Feed.
        val feed = entity as Feed
        // Only inserts with a keyColumn bind it, and they bind it to the same id as the `id`
        // column.
        val key = if (keyColumn != null && !isUpdate) listOf(feed.id) else emptyList()
        (key + values(feed) + if (isUpdate) listOf(feed.id) else emptyList()).forEachIndexed { i, value ->
            when (value) {
                // Booleans bind as 1 or 0, a Float as a double, and other numbers such as Int or
                // Long as a long.
                null -> statement.bindNull(i + 1)
                is String -> statement.bindString(i + 1, value)
                is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
                is Float -> statement.bindDouble(i + 1, value.toDouble())
                is Number -> statement.bindLong(i + 1, value.toLong())
            }
        }
    }

    /**
     * Types the database can't hold are turned into strings (notiType, scope, the event's action
     * and status, the new voucher's translate and original) or into JSON (images, poll options).
     */
    private fun values(feed: Feed): List<Any?> = with(feed) {
        // Each nested object is read once into a local, so all of its columns come from one
        // instance, and a null object yields null in every one of its columns.
        val rate = rate; val report = report; val media = media; val event = notificationEvent
        val voucher = notificationVoucher; val newVoucher = newVoucher; val poll = poll
        // The entries here must stay equal in number and order to the columns of COLUMNS. bind
        // adds the key or the id itself.
        listOf(id, PlaceApiMapper.notiTypeToString(notiType), logo, placeName, createdAt, title, body, previewBody,
            description, originalTitle, originalBody, originalPreviewBody, originalDescription, isImportant, placeId,
            translatedFrom, isTranslated, isBookmark, isMediaOpened, isRead, isDelivered, cancelReason,
            originalCancelReason, audioOriginURL, audioTranslateURL, audioLanguageNameTranslate,
            audioLanguageNameOriginal, isTtsEnabledTranslate, isTtsEnabledOrigin, ttsDuration, ttsDurationOriginal,
            mute, isMute, isTurnOff, muteType, topics, audioStatus, like, address, level,
            StandardProjServices.scopeToString(scope), sharableLink, publicLinkTranslated, publicLinkOriginal,
            isHidden, categoryId, createAtLong, allowConversation, translationProvider, showApologize, expirationDate,
            rate?.star, rate?.message, rate?.createdAt, report?.type, report?.message, report?.createdAt,
            media?.type, media?.url, media?.let { JsonConverter.imagesToJson(it.images) }, media?.fileName,
            media?.fileSize, media?.thumbnailUrl, media?.imageHeight, media?.imageWidth,
            event?.location, event?.latitude, event?.longitude, event?.startTime, event?.endTime,
            event?.let { StandardProjServices.eventActionToString(it.eventAction) },
            event?.let { PlaceApiMapper.eventStatusToString(it.eventStatus) },
            voucher?.title, voucher?.body, voucher?.originalTitle, voucher?.originalBody, voucher?.startTime,
            voucher?.endTime, voucher?.isRedeem, voucher?.redeemDate, voucher?.isUsed, voucher?.useDate,
            voucher?.savedDate, voucher?.cancelDate, voucher?.cancelReason, voucher?.originalCancelReason,
            voucher?.timeZone, voucher?.qrUrl, voucher?.voucherId, voucher?.rejectedDate, voucher?.useCount,
            voucher?.useLimit, newVoucher?.id, newVoucher?.theme, newVoucher?.start, newVoucher?.end,
            newVoucher?.let { JsonConverter.translateToJson(it.translate) },
            newVoucher?.let { PlaceApiMapper.originalToString(it.original) }, newVoucher?.isUsed,
            newVoucher?.alertId, newVoucher?.voucherQrUrl, newVoucher?.useLimit, newVoucher?.isCanceled,
            newVoucher?.useCount, newVoucher?.usedDate, newVoucher?.savedDate, newVoucher?.rejectedDate,
            newVoucher?.voucherCode, poll?.question, poll?.type, poll?.endDate, poll?.endDateTimeZone,
            poll?.let { gson.toJson(it.options) }, poll?.hasVoted)
    }

    private companion object {
        /**
         * Backtick-quoted and comma-separated with no spaces, because createQuery both edits this
         * string at its commas and splits it on them.
         */
        const val COLUMNS = "`id`,`notiType`,`logo`,`placeName`,`createdAt`,`title`,`body`,`previewBody`,`description`," +
            "`originalTitle`,`originalBody`,`originalPreviewBody`,`originalDescription`,`isImportant`,`placeId`," +
            "`translatedFrom`,`isTranslated`,`isBookmark`,`isMediaOpened`,`isRead`,`isDelivered`,`cancelReason`," +
            "`originalCancelReason`,`audioOriginURL`,`audioTranslateURL`,`audioLanguageNameTranslate`," +
            "`audioLanguageNameOriginal`,`isTtsEnabledTranslate`,`isTtsEnabledOrigin`,`ttsDuration`," +
            "`ttsDurationOriginal`,`mute`,`isMute`,`isTurnOff`,`muteType`,`topics`,`audio_status`,`liked`,`address`," +
            "`level`,`scope`,`sharableLink`,`publicLinkTranslated`,`publicLinkOriginal`,`isHidden`,`categoryId`," +
            "`createAtLong`,`allowConversation`,`translationProvider`,`showApologize`,`expirationDate`,`rate_star`," +
            "`rate_message`,`rate_createdAt`,`report_type`,`report_message`,`report_createdAt`,`type`,`url`,`images`," +
            "`fileName`,`fileSize`,`thumbnailUrl`,`imageHeight`,`imageWidth`,`event_location`,`event_latitude`," +
            "`event_longitude`,`event_startTime`,`event_endTime`,`event_eventAction`,`event_eventStatus`," +
            "`voucher_title`,`voucher_body`,`voucher_originalTitle`,`voucher_originalBody`,`voucher_startTime`," +
            "`voucher_endTime`,`voucher_isRedeem`,`voucher_redeemDate`,`voucher_isUsed`,`voucher_useDate`," +
            "`voucher_savedDate`,`voucher_cancelDate`,`voucher_cancelReason`,`voucher_originalCancelReason`," +
            "`voucher_timeZone`,`voucher_qrUrl`,`voucher_voucherId`,`voucher_rejectedDate`,`voucher_useCount`," +
            "`voucher_useLimit`,`new_voucher_id`,`new_voucher_theme`,`new_voucher_start`,`new_voucher_end`," +
            "`new_voucher_translate`,`new_voucher_original`,`new_voucher_isUsed`,`new_voucher_alertId`," +
            "`new_voucher_voucherQrUrl`,`new_voucher_useLimit`,`new_voucher_isCanceled`,`new_voucher_useCount`," +
            "`new_voucher_usedDate`,`new_voucher_savedDate`,`new_voucher_rejectedDate`,`new_voucher_voucherCode`," +
            "`poll_question`,`poll_type`,`poll_endDate`,`poll_endDateTimeZone`,`poll_options`,`poll_hasVoted`"
    }
}
