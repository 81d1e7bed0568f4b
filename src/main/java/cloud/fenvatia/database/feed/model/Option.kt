/*
 * Parcels one poll option, made of an id, two titles, an optional image URL, a vote percentage and
 * a selected flag. writeToParcel and the Parcel constructor use the same field order, and the
 * selected flag travels as int 1 or 0.
 */
package cloud.fenvatia.database.feed.model

import android.os.Parcel
import android.os.Parcelable

data class Option(
    val id: Int,
    val title: String,
    val originTitle: String,
    val imageURL: String?,
    val votePercentage: Int,
    val isSelectedItem: Boolean,
) : Parcelable {
    /**
     * The constructor throws if title or originTitle was written as null, because of the !! on
     * each; imageURL may stay null.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        title = parcel.readString()!!,
        originTitle = parcel.readString()!!,
        imageURL = parcel.readString(),
        votePercentage = parcel.readInt(),
        isSelectedItem = parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(originTitle)
        parcel.writeString(imageURL)
        parcel.writeInt(votePercentage)
        parcel.writeInt(if (isSelectedItem) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel) = Option(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Option>(size)
    }
}
