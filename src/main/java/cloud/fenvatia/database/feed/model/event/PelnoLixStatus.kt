/*
 * Parcels each status as its class's simple name, adding the reason only for Cancelled;
 * createFromParcel switches on that name and rebuilds the subclass.
 */
package cloud.fenvatia.database.feed.model.event

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

// State of an event notification, stored as JSON in `event_eventStatus` (Moshi labels: Normal, Upcoming, Happening,
// Ended, Cancelled); only a cancelled event carries its reason.
sealed class PelnoLixStatus : Parcelable {
    @JsonClass(generateAdapter = true) class Normal : PelnoLixStatus()
    @JsonClass(generateAdapter = true) class Upcoming : PelnoLixStatus()
    @JsonClass(generateAdapter = true) class Happening : PelnoLixStatus()
    @JsonClass(generateAdapter = true) class Ended : PelnoLixStatus()
    @JsonClass(generateAdapter = true) data class Cancelled(val reason: String) : PelnoLixStatus()

    /**
     * Two reasonless statuses of the same subclass are equal; Cancelled, a data class, gets its
     * own equality by reason.
     */
    override fun equals(other: Any?) = other != null && other.javaClass == javaClass && other !is Cancelled
    override fun hashCode() = javaClass.hashCode()
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader matches this exact simple name, so a renamed subclass would come back as
        // Normal.
        parcel.writeString(javaClass.simpleName)
        if (this is Cancelled) parcel.writeString(reason)
    }

    companion object CREATOR : Parcelable.Creator<PelnoLixStatus> {
        /**
         * Any name not listed, null included, falls through to Normal.
         */
        override fun createFromParcel(parcel: Parcel): PelnoLixStatus = when (parcel.readString()) {
            "Upcoming" -> Upcoming()
            "Happening" -> Happening()
            "Ended" -> Ended()
            "Cancelled" -> Cancelled(parcel.readString() ?: "")
            else -> Normal()
        }

        override fun newArray(size: Int) = arrayOfNulls<PelnoLixStatus>(size)
    }
}
