/*
 * Parcels a poll's fields in one fixed order, the same in writeToParcel and createFromParcel, with
 * the options nested as Option parcelables.
 */
package cloud.fenvatia.database.feed.model

import android.os.Parcel
import android.os.Parcelable

// A poll notification, stored embedded in `feed` (poll_*); options are kept as JSON by the poll converter.
data class Poll(
    val question: String?,
    val type: String?,
    val endDate: Long?,
    val endDateTimeZone: String?,
    val options: List<Option>,
    val hasVoted: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(type)
        // endDate is Long?, so writeValue keeps null and the reader casts back to Long?.
        parcel.writeValue(endDate)
        parcel.writeString(endDateTimeZone)
        // Options go as a typed list and come back through Option.CREATOR; the list is never null
        // here, so the reader's !! holds.
        parcel.writeTypedList(options)
        parcel.writeInt(if (hasVoted) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Poll> {
        override fun createFromParcel(parcel: Parcel) = Poll(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(),
            parcel.createTypedArrayList(Option.CREATOR)!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<Poll>(size)
    }
}
