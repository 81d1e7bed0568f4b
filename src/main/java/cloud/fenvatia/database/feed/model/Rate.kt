/*
 * Parcels a rating's three fields in one fixed order that the writer and reader share.
 */
package cloud.fenvatia.database.feed.model

import android.os.Parcel
import android.os.Parcelable

// The user's rating of a notification, stored embedded in `feed` (rate_star, rate_message, rate_createdAt).
data class Rate(
    val star: Int?,
    val message: String?,
    val createdAt: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // star is Int?, so writeValue keeps a missing star as null rather than 0, and the reader
        // casts readValue's result back to Int?.
        parcel.writeValue(star)
        parcel.writeString(message)
        parcel.writeString(createdAt)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Rate> {
        override fun createFromParcel(parcel: Parcel) =
            Rate(parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Rate>(size)
    }
}
