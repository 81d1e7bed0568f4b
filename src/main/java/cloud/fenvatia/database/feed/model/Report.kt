/*
 * Parcels a report's three fields in one fixed order that the writer and reader share.
 */
package cloud.fenvatia.database.feed.model

import android.os.Parcel
import android.os.Parcelable

// The user's report of a notification, stored embedded in `feed` (report_type, report_message, report_createdAt).
data class Report(
    val type: Int?,
    val message: String?,
    val createdAt: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // type is Int?, so writeValue keeps a missing type as null rather than 0, and the reader
        // casts readValue's result back to Int?.
        parcel.writeValue(type)
        parcel.writeString(message)
        parcel.writeString(createdAt)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Report> {
        override fun createFromParcel(parcel: Parcel) =
            Report(parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Report>(size)
    }
}
