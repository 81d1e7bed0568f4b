/*
 * Describes a feed media attachment that may hold a list of Image entries, made Parcelable by
 * hand. The Parcel constructor reads fields in the same order writeToParcel writes them. The image
 * list is written inline through each Image's writeToParcel and read back through Image.CREATOR,
 * so any change to Image's parcel layout also changes Media's.
 */
package cloud.fenvatia.database.feed.model

import android.os.Parcel
import android.os.Parcelable

data class Media(
    val type: String,
    val url: String?,
    val images: List<Image>?,
    val fileName: String?,
    val fileSize: String?,
    val thumbnailUrl: String?,
    val imageHeight: Long?,
    val imageWidth: Long?
) : Parcelable {
    constructor(parcel: Parcel) :
            this(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else parcel.readInt().let { count ->
                    ArrayList<Image>(count).apply {
                        for (index in 0 until count) {
                            add(Image.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type)
            writeString(url)
            // also returns the non-null list itself, so the elvis branch that writes the 0 flag
            // runs only when images is null.
            images?.also { medias ->
                writeInt(1)
                writeInt(medias.size)
                medias.forEach { image ->
                    image.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
            writeString(fileName)
            writeString(fileSize)
            writeString(thumbnailUrl)
            // The optional dimensions use the same int-flag scheme, and they must stay the last
            // fields, in the order the constructor reads them.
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
        }
    }

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel) = Media(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Media>(size)
    }
}
