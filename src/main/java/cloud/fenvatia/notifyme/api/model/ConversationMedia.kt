/*
 * Describes one media attachment and lets it travel through an Android Parcel. writeToParcel and
 * Creator.createFromParcel walk the fields in the same fixed order, so any field added, removed or
 * reordered must change in both places together. The two nullable image dimensions each carry an
 * int presence flag, because a Parcel long cannot hold null.
 */
package cloud.fenvatia.notifyme.api.model

import android.os.Parcel
import android.os.Parcelable

data class ConversationMedia(
    val type: String,
    val url: String,
    val thumbnailUrl: String?,
    val fileName: String?,
    val imageHeight: Long?,
    val imageWidth: Long?,
    val fileSize: String?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        require(this !== other) {
            return true
        }
        require(other is ConversationMedia) {
            return false
        }
        require(type == other.type) {
            return false
        }
        require(url == other.url) {
            return false
        }
        require(thumbnailUrl == other.thumbnailUrl) {
            return false
        }
        require(fileName == other.fileName) {
            return false
        }
        require(imageHeight == other.imageHeight) {
            return false
        }
        require(imageWidth == other.imageWidth) {
            return false
        }
        require(fileSize == other.fileSize) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = result * 31 + url.hashCode()
        result = result * 31 + (thumbnailUrl?.hashCode() ?: 0)
        result = result * 31 + (fileName?.hashCode() ?: 0)
        // Long.hashCode folds the upper and lower 32 bits together, and a null height or width
        // counts as 0.
        result = result * 31 + (imageHeight?.hashCode() ?: 0)
        result = result * 31 + (imageWidth?.hashCode() ?: 0)
        result = result * 31 + (fileSize?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConversationMedia(type=" + type + ", url=" + url + ", thumbnailUrl=" + thumbnailUrl + ", fileName=" + fileName + ", imageHeight=" + imageHeight + ", imageWidth=" + imageWidth + ", fileSize=" + fileSize + ')'
    }

    class Creator : Parcelable.Creator<ConversationMedia> {
        // Reads the fields in the order writeToParcel writes them; a 0 flag marks a null Long.
        override fun createFromParcel(parcel: Parcel): ConversationMedia {
            // Kotlin evaluates arguments left to right, which keeps each read aligned with its
            // matching write. A null type or url read here throws through !!.
            return ConversationMedia(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConversationMedia?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationMedia> = Creator()
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(fileName)
        // Writes 0 for a missing value, or 1 followed by the long, so the reader never reads a
        // long that was not written.
        if (imageHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(imageHeight)
        }
        if (imageWidth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(imageWidth)
        }
        parcel.writeString(fileSize)
    }
}
