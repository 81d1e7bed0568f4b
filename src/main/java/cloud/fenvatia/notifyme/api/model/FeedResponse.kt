/*
 * Holds one feed entry as a single immutable value: notification state, voucher redemption, event
 * timing, location, media, translation, rating, report, topics and poll. The class is a data
 * class, but it overrides equals and hashCode by hand, and both walk every constructor property in
 * declaration order, so equal instances always hash alike. The floats are checked with
 * Float.equals, which keeps equals in step with hashCode. toString is cut down to the id alone,
 * while copy and the componentN functions are still generated.
 */
package cloud.fenvatia.notifyme.api.model

import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.database.feed.model.Rate
import cloud.fenvatia.database.feed.model.Report
import cloud.fenvatia.database.feed.model.Voucher

import com.fenvatia.component.messages.data.remote.model.timeline.Poll
import com.fenvatia.component.messages.data.remote.model.timeline.Translate

/**
 * Non-null properties such as place, translate, original, rate, report and sharableLink must be
 * given at construction, and voucher may be left out because it defaults to null. Both media and
 * medias have the type Media? and are compared and hashed as separate fields.
 */
data class FeedResponse(
    val id: Int,
    val type: Int,
    val level: Int,
    val scope: Int,
    val createdAt: String,
    val isRead: Boolean,
    val isDelivered: Boolean,
    val isMediaOpened: Boolean,
    val isBookmark: Boolean,
    val isHidden: Boolean,
    val isRedeem: Boolean,
    val useCount: Int?,
    val redeemDate: String?,
    val rejectedDate: String?,
    val qrUrl: String?,
    val voucherId: String?,
    val voucher: Voucher? = null,
    val useLimit: Int?,
    val isUsed: Boolean,
    val useDate: String?,
    val cancelDate: String?,
    val cancelReason: String?,
    val audioStatus: String?,
    val sharableLink: String,
    val place: Place,
    val media: Media?,
    val translate: Translate,
    val original: Original,
    val like: Boolean,
    val address: String?,
    val latitude: Float?,
    val longitude: Float?,
    val startTime: String?,
    val endTime: String?,
    val eventStatus: Int?,
    val eventAction: Int,
    val translatedFrom: String?,
    val allowConversation: Boolean,
    val isMute: Int,
    val rate: Rate,
    val report: Report,
    val isImportant: Boolean,
    val medias: Media?,
    val topics: List<TopicsNotification>?,
    val showApologize: Boolean,
    val expirationDate: String?,
    val poll: Poll?

) {
    /**
     * It returns true at once on identity and false for anything that is not a FeedResponse.
     * Otherwise it compares each property with that type's own equals and stops at the first
     * mismatch, so nested types such as Place, Rate or Poll decide their own equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedResponse) return false

        // The cheap Int id is checked first, so different entries are usually rejected before any
        // string or nested object is compared.
        if (id != other.id) return false
        if (type != other.type) return false
        if (level != other.level) return false
        if (scope != other.scope) return false
        if (createdAt != other.createdAt) return false
        if (isRead != other.isRead) return false
        if (isDelivered != other.isDelivered) return false
        if (isMediaOpened != other.isMediaOpened) return false
        if (isBookmark != other.isBookmark) return false
        if (isHidden != other.isHidden) return false
        if (isRedeem != other.isRedeem) return false
        if (useCount != other.useCount) return false
        if (redeemDate != other.redeemDate) return false
        if (rejectedDate != other.rejectedDate) return false
        if (qrUrl != other.qrUrl) return false
        if (voucherId != other.voucherId) return false
        if (voucher != other.voucher) return false
        if (useLimit != other.useLimit) return false
        if (isUsed != other.isUsed) return false
        if (useDate != other.useDate) return false
        if (cancelDate != other.cancelDate) return false
        if (cancelReason != other.cancelReason) return false
        if (audioStatus != other.audioStatus) return false
        if (sharableLink != other.sharableLink) return false
        if (place != other.place) return false
        if (media != other.media) return false
        if (translate != other.translate) return false
        if (original != other.original) return false
        if (like != other.like) return false
        if (address != other.address) return false
        // Compared as objects (Float.equals), not with IEEE 754 semantics
        if ((latitude as Any?) != (other.latitude as Any?)) return false
        if ((longitude as Any?) != (other.longitude as Any?)) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (eventStatus != other.eventStatus) return false
        if (eventAction != other.eventAction) return false
        if (translatedFrom != other.translatedFrom) return false
        if (allowConversation != other.allowConversation) return false
        if (isMute != other.isMute) return false
        if (rate != other.rate) return false
        if (report != other.report) return false
        if (isImportant != other.isImportant) return false
        if (medias != other.medias) return false
        // List equality is element by element and in order, and a null list is not equal to an
        // empty one.
        if (topics != other.topics) return false
        if (showApologize != other.showApologize) return false
        if (expirationDate != other.expirationDate) return false
        if (poll != other.poll) return false

        return true
    }

    // Booleans contribute 1 for true and 0 for false
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with Int
        // overflow wrapping silently. For example, id 5 and type 2 give 5, then 31 * 5 + 2 = 157,
        // and the next field is added on top of 157 in the same way.
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + level.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (if (isRead) 1 else 0)
        result = 31 * result + (if (isDelivered) 1 else 0)
        result = 31 * result + (if (isMediaOpened) 1 else 0)
        result = 31 * result + (if (isBookmark) 1 else 0)
        result = 31 * result + (if (isHidden) 1 else 0)
        result = 31 * result + (if (isRedeem) 1 else 0)
        // A null nullable field adds 0, so a null useCount and a useCount of 0 add the same
        // amount. This only causes a hash collision, since equals still tells the two apart.
        result = 31 * result + (useCount?.hashCode() ?: 0)
        result = 31 * result + (redeemDate?.hashCode() ?: 0)
        result = 31 * result + (rejectedDate?.hashCode() ?: 0)
        result = 31 * result + (qrUrl?.hashCode() ?: 0)
        result = 31 * result + (voucherId?.hashCode() ?: 0)
        result = 31 * result + (voucher?.hashCode() ?: 0)
        result = 31 * result + (useLimit?.hashCode() ?: 0)
        result = 31 * result + (if (isUsed) 1 else 0)
        result = 31 * result + (useDate?.hashCode() ?: 0)
        result = 31 * result + (cancelDate?.hashCode() ?: 0)
        result = 31 * result + (cancelReason?.hashCode() ?: 0)
        result = 31 * result + (audioStatus?.hashCode() ?: 0)
        result = 31 * result + sharableLink.hashCode()
        result = 31 * result + place.hashCode()
        result = 31 * result + (media?.hashCode() ?: 0)
        result = 31 * result + translate.hashCode()
        result = 31 * result + original.hashCode()
        result = 31 * result + (if (like) 1 else 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        // Float.hashCode is based on the bit pattern, matching the Float.equals comparison in
        // equals, so 0.0f and -0.0f hash differently just as they compare unequal.
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (eventStatus?.hashCode() ?: 0)
        result = 31 * result + eventAction.hashCode()
        result = 31 * result + (translatedFrom?.hashCode() ?: 0)
        result = 31 * result + (if (allowConversation) 1 else 0)
        result = 31 * result + isMute.hashCode()
        result = 31 * result + rate.hashCode()
        result = 31 * result + report.hashCode()
        result = 31 * result + (if (isImportant) 1 else 0)
        result = 31 * result + (medias?.hashCode() ?: 0)
        result = 31 * result + (topics?.hashCode() ?: 0)
        result = 31 * result + (if (showApologize) 1 else 0)
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        result = 31 * result + (poll?.hashCode() ?: 0)
        return result
    }

    /**
     * Only the id is printed, for example "id:42". Two unequal instances that share an id give the
     * same text, so logs made with this string cannot tell them apart.
     */
    override fun toString(): String {
        return "id:$id"
    }
}
