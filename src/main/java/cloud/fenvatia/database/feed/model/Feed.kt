/*
 * Lets a feed notification cross component boundaries as a Parcelable. writeToParcel writes each
 * field in declaration order, and CREATOR.createFromParcel reads them back in that exact order
 * straight into the constructor, so adding, removing or reordering a field means changing both
 * lists together. Booleans travel as ints, enums by name, nullable boxed numbers through
 * writeValue, and embedded models as nested Parcelables.
 */
package cloud.fenvatia.database.feed.model

import android.os.Parcel
import android.os.Parcelable
import cloud.fenvatia.database.feed.model.event.NotificationEvent

// A notification of the feed: one row of the `feed` table (and of `notifications`, keyed by notifyId there).
// Rate, Report, Media, event, voucher, new voucher and poll are embedded with the column prefixes
// rate_, report_, (none), event_, voucher_, new_voucher_ and poll_; `like` is the column `liked`.
data class Feed(
    val id: Int,
    val notiType: FeedType,
    val logo: String?,
    val placeName: String,
    val createdAt: String,
    val title: String?,
    val body: String?,
    val previewBody: String?,
    val description: String?,
    val originalTitle: String?,
    val originalBody: String?,
    val originalPreviewBody: String?,
    val originalDescription: String?,
    val isImportant: Boolean,
    val placeId: Int,
    val translatedFrom: String?,
    val isTranslated: Boolean,
    val isBookmark: Boolean,
    val isMediaOpened: Boolean,
    val isRead: Boolean,
    val isDelivered: Boolean,
    val cancelReason: String?,
    val originalCancelReason: String?,
    val audioOriginURL: String?,
    val audioTranslateURL: String?,
    val audioLanguageNameTranslate: String,
    val audioLanguageNameOriginal: String,
    val isTtsEnabledTranslate: Boolean,
    val isTtsEnabledOrigin: Boolean,
    val ttsDuration: String?,
    val ttsDurationOriginal: String?,
    var mute: Int,
    val isMute: Boolean,
    val isTurnOff: Boolean,
    var muteType: Int,
    val topics: String?,
    val audioStatus: String?,
    val like: Boolean,
    val rate: Rate?,
    val report: Report?,
    val address: String?,
    val media: Media?,
    val level: Int,
    val scope: FeedScope,
    val sharableLink: String,
    val publicLinkTranslated: String?,
    val publicLinkOriginal: String?,
    val isHidden: Boolean,
    val categoryId: Int?,
    val createAtLong: Long,
    val allowConversation: Boolean,
    val notificationEvent: NotificationEvent?,
    val notificationVoucher: NotificationVoucher?,
    val newVoucher: Voucher?,
    val translationProvider: String?,
    val poll: Poll?,
    val showApologize: Boolean,
    val expirationDate: Long?
) : Parcelable {

    // No field holds a file descriptor, so the content flags are 0.
    override fun describeContents() = 0

    // A parcel carries no field names, so the only link between this writer and createFromParcel
    // is position: the nth write must match the nth read in type.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        // The enum goes by name and is read back with valueOf, so a name that no longer matches a
        // FeedType constant makes the read throw.
        writeString(notiType.name)
        writeString(logo)
        // placeName is non-null, and the reader applies !! to it; the same holds for createdAt,
        // the two audio language names and sharableLink.
        writeString(placeName)
        writeString(createdAt)
        writeString(title)
        writeString(body)
        writeString(previewBody)
        writeString(description)
        writeString(originalTitle)
        writeString(originalBody)
        writeString(originalPreviewBody)
        writeString(originalDescription)
        // Booleans are written as 1 or 0, and the reader turns any nonzero int back into true.
        writeInt(if (isImportant) 1 else 0)
        writeInt(placeId)
        writeString(translatedFrom)
        writeInt(if (isTranslated) 1 else 0)
        writeInt(if (isBookmark) 1 else 0)
        writeInt(if (isMediaOpened) 1 else 0)
        writeInt(if (isRead) 1 else 0)
        writeInt(if (isDelivered) 1 else 0)
        writeString(cancelReason)
        writeString(originalCancelReason)
        writeString(audioOriginURL)
        writeString(audioTranslateURL)
        writeString(audioLanguageNameTranslate)
        writeString(audioLanguageNameOriginal)
        writeInt(if (isTtsEnabledTranslate) 1 else 0)
        writeInt(if (isTtsEnabledOrigin) 1 else 0)
        writeString(ttsDuration)
        writeString(ttsDurationOriginal)
        // mute keeps the raw int and isMute its boolean form; both are written, so neither is
        // recomputed on read.
        writeInt(mute)
        writeInt(if (isMute) 1 else 0)
        writeInt(if (isTurnOff) 1 else 0)
        writeInt(muteType)
        writeString(topics)
        writeString(audioStatus)
        writeInt(if (like) 1 else 0)
        // writeParcelable handles a null rate by writing a null class name, which readParcelable
        // returns as null; report, media and the other embedded models rely on the same.
        writeParcelable(rate, flags)
        writeParcelable(report, flags)
        writeString(address)
        writeParcelable(media, flags)
        writeInt(level)
        // scope, like notiType, is read back with valueOf and !!.
        writeString(scope.name)
        writeString(sharableLink)
        writeString(publicLinkTranslated)
        writeString(publicLinkOriginal)
        writeInt(if (isHidden) 1 else 0)
        // categoryId is Int?, so writeValue keeps null apart from 0, and the reader casts
        // readValue's result back to Int?.
        writeValue(categoryId)
        writeLong(createAtLong)
        writeInt(if (allowConversation) 1 else 0)
        writeParcelable(notificationEvent, flags)
        writeParcelable(notificationVoucher, flags)
        writeParcelable(newVoucher, flags)
        writeString(translationProvider)
        writeParcelable(poll, flags)
        writeInt(if (showApologize) 1 else 0)
        // expirationDate is Long? and is boxed the same way, then read back as Long?.
        writeValue(expirationDate)
    }

    // Naming the companion CREATOR gives Feed the static CREATOR field that Android's Parcelable
    // lookup expects.
    companion object CREATOR : Parcelable.Creator<Feed> {
        /**
         * This class's loader is handed to each readParcelable and readValue below so that nested
         * app classes resolve.
         */
        private val loader = Feed::class.java.classLoader

        /**
         * Each argument is one read, in the writer's order; a !! throws if the parcel held null
         * where the constructor needs a value.
         */
        override fun createFromParcel(parcel: Parcel): Feed = with(parcel) { Feed(
            readInt(),
            FeedType.valueOf(readString()!!),
            readString(),
            readString()!!,
            readString()!!,
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readInt() != 0,
            readInt(),
            readString(),
            readInt() != 0,
            readInt() != 0,
            readInt() != 0,
            readInt() != 0,
            readInt() != 0,
            readString(),
            readString(),
            readString(),
            readString(),
            readString()!!,
            readString()!!,
            readInt() != 0,
            readInt() != 0,
            readString(),
            readString(),
            readInt(),
            readInt() != 0,
            readInt() != 0,
            readInt(),
            readString(),
            readString(),
            readInt() != 0,
            readParcelable<Rate>(loader),
            readParcelable<Report>(loader),
            readString(),
            readParcelable<Media>(loader),
            readInt(),
            FeedScope.valueOf(readString()!!),
            readString()!!,
            readString(),
            readString(),
            readInt() != 0,
            readValue(loader) as Int?,
            readLong(),
            readInt() != 0,
            readParcelable<NotificationEvent>(loader),
            readParcelable<NotificationVoucher>(loader),
            readParcelable<Voucher>(loader),
            readString(),
            readParcelable<Poll>(loader),
            readInt() != 0,
            readValue(loader) as Long?
        ) }

        /**
         * Gives Parcel an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int) = arrayOfNulls<Feed>(size)
    }
}
