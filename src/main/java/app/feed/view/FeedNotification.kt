/*
 * Models the three notification row kinds of the feed list. FeedNotification holds the fields a
 * holder shows from a Feed, plus mutable isBookmark and like flags. It exposes several of these
 * again under other names that delegate to the same backing property, so a write through any alias
 * is seen through all of them. The three subclasses take the same fields and differ in the
 * viewType they pass up: 0 for general, 1 for event and 2 for poll. The event subclass also
 * carries a notificationEvent.
 */
package app.feed.view

import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.database.feed.model.Report
import cloud.fenvatia.database.feed.model.Voucher
import cloud.fenvatia.database.feed.model.event.NotificationEvent

/** A notification row: the fields of its [feed] the holders show, with the like and bookmark the row toggles. */
abstract class FeedNotification(
    viewType: Int,
    override val id: Int,
    val title: String,
    val placeName: String,
    val createAtLong: Long,
    val body: String,
    val previewBody: String,
    val originalBody: String,
    val originalPreviewBody: String,
    val description: String,
    val isImportant: Boolean,
    val placeId: Int,
    val translatedFrom: String?,
    val isTranslated: Boolean,
    var isBookmark: Boolean,
    val audioOriginURL: String?,
    val audioTranslateURL: String?,
    val isMute: Boolean,
    val isTurnOff: Boolean,
    var like: Boolean,
    val allowConversation: Boolean,
    val media: Media?,
    val report: Report?,
    val voucher: Voucher?,
    val ttsDuration: String?,
    val isTtsEnabledTranslate: Boolean,
    val audioStatus: String?,
    override val feed: Feed?,
    val address: String?,
    val logo: String?,
) : NotificationItem(viewType) {
    /**
     * This delegates through a property reference, so setting bookmarked changes isBookmark and
     * the other way round.
     */
    var bookmarked: Boolean by ::isBookmark
    /**
     * This is a read-only view of the same flag. Its name differs from isBookmark only in the
     * capital M.
     */
    val isBookMark: Boolean get() = isBookmark
    /**
     * isLiked and liked both read and write the single like property.
     */
    var isLiked: Boolean by ::like
    /**
     * Both isLiked's setter and liked's setter compile to setLiked on the JVM. Renaming this one
     * avoids a clash of signatures.
     */
    @set:JvmName("setLikedValue")
    var liked: Boolean by ::like
    val translated: Boolean get() = isTranslated
    val createdAt: Long get() = createAtLong
    /**
     * This returns address, not placeName.
     */
    val location: String? get() = address
    /**
     * This is the same Feed as feed, and it is null when the row has none.
     */
    val item: Feed? get() = feed

    /**
     * Because of this override, hasConversation reports the allowConversation flag instead of the
     * base class's false.
     */
    override fun isAllowConversation(): Boolean = allowConversation
}

/**
 * This takes voucher before report, the reverse of the base class and of ViewEventNotification,
 * and hands them on in the base's order. Positional callers must follow this class's order.
 */
class ViewGeneralNotification(
    id: Int, title: String, placeName: String, createAtLong: Long, body: String, previewBody: String,
    originalBody: String, originalPreviewBody: String, description: String, isImportant: Boolean, placeId: Int,
    translatedFrom: String?, isTranslated: Boolean, isBookmark: Boolean, audioOriginURL: String?,
    audioTranslateURL: String?, isMute: Boolean, isTurnOff: Boolean, like: Boolean, allowConversation: Boolean,
    media: Media?, voucher: Voucher?, report: Report?, ttsDuration: String?, isTtsEnabledTranslate: Boolean,
    audioStatus: String?, feed: Feed?, address: String?, logo: String?,
) : FeedNotification(
    0, id, title, placeName, createAtLong, body, previewBody, originalBody, originalPreviewBody, description,
    isImportant, placeId, translatedFrom, isTranslated, isBookmark, audioOriginURL, audioTranslateURL, isMute,
    isTurnOff, like, allowConversation, media, report, voucher, ttsDuration, isTtsEnabledTranslate, audioStatus,
    feed, address, logo,
)

/**
 * This is the only subclass that adds a field. notificationEvent is a val here, so it is stored on
 * this class, and report comes before voucher as in the base.
 */
class ViewEventNotification(
    id: Int, title: String, placeName: String, createAtLong: Long, body: String, previewBody: String,
    originalBody: String, originalPreviewBody: String, description: String, isImportant: Boolean, placeId: Int,
    translatedFrom: String?, isTranslated: Boolean, isBookmark: Boolean, audioOriginURL: String?,
    audioTranslateURL: String?, isMute: Boolean, isTurnOff: Boolean, like: Boolean, allowConversation: Boolean,
    media: Media?, report: Report?, voucher: Voucher?, val notificationEvent: NotificationEvent?, ttsDuration: String?,
    isTtsEnabledTranslate: Boolean, audioStatus: String?, feed: Feed?, address: String?, logo: String?,
) : FeedNotification(
    1, id, title, placeName, createAtLong, body, previewBody, originalBody, originalPreviewBody, description,
    isImportant, placeId, translatedFrom, isTranslated, isBookmark, audioOriginURL, audioTranslateURL, isMute,
    isTurnOff, like, allowConversation, media, report, voucher, ttsDuration, isTtsEnabledTranslate, audioStatus,
    feed, address, logo,
)

/**
 * This has the same parameter order as ViewGeneralNotification, voucher before report, and passes
 * viewType 2.
 */
class ViewPollNotification(
    id: Int, title: String, placeName: String, createAtLong: Long, body: String, previewBody: String,
    originalBody: String, originalPreviewBody: String, description: String, isImportant: Boolean, placeId: Int,
    translatedFrom: String?, isTranslated: Boolean, isBookmark: Boolean, audioOriginURL: String?,
    audioTranslateURL: String?, isMute: Boolean, isTurnOff: Boolean, like: Boolean, allowConversation: Boolean,
    media: Media?, voucher: Voucher?, report: Report?, ttsDuration: String?, isTtsEnabledTranslate: Boolean,
    audioStatus: String?, feed: Feed?, address: String?, logo: String?,
) : FeedNotification(
    2, id, title, placeName, createAtLong, body, previewBody, originalBody, originalPreviewBody, description,
    isImportant, placeId, translatedFrom, isTranslated, isBookmark, audioOriginURL, audioTranslateURL, isMute,
    isTurnOff, like, allowConversation, media, report, voucher, ttsDuration, isTtsEnabledTranslate, audioStatus,
    feed, address, logo,
)
