/*
 * Holds feed image metadata that can travel through Android Parcels. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them. Each nullable Long is preceded by an
 * int flag (0 for null, 1 for present), while nullable Strings rely on Parcel's own null handling.
 */
package cloud.fenvatia.database.feed.model

import android.os.Parcel
import android.os.Parcelable

data class Image(
    val id: Int,
    val url: String,
    val thumbnailUrl: String?,
    val fileName: String?,
    val imageHeight: Long?,
    val imageWidth: Long?,
    val fileSize: String?
) : Parcelable {
    /**
     * The !! on url throws if a null string sits at that position. writeToParcel never writes one
     * there, because url is non-null.
     */
    constructor(parcel: Parcel) :
            this(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(url)
            writeString(thumbnailUrl)
            writeString(fileName)
            // The flag tells the reader whether a readLong follows. For example, a height of 480
            // writes 1 and then 480, while null writes only 0.
            if (imageHeight == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(imageHeight)
            }
            if (imageWidth == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(imageWidth)
            }
            writeString(fileSize)
        }
    }

    override fun describeContents() = 0

    /**
     * The companion object is named CREATOR so the Parcelable framework can find it. Media also
     * calls it directly to read nested images.
     */
    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel) = Image(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Image>(size)
    }
}
