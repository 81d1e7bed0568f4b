/*
 * Holds an event's location, coordinates, optional time window, action and optional status, and
 * flattens them into an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, because a Parcel is read back strictly in sequence.
 */
package cloud.fenvatia.database.feed.model.event

import android.os.Parcel
import android.os.Parcelable

data class NotificationEvent(
    val location: String?,
    val latitude: Float,
    val longitude: Float,
    val startTime: Long?,
    val endTime: Long?,
    var eventAction: PelnoLixAction,
    val eventStatus: PelnoLixStatus?
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(location)
        parcel.writeFloat(latitude)
        parcel.writeFloat(longitude)
        // A nullable Long is written as an int flag followed by the value only when present. For
        // example, startTime 5000 writes 1 then 5000, and a null startTime writes only 0.
        if(startTime == null) {
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }
        if(endTime == null) {
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
        // The action is stored by enum name. On reading, valueOf throws if the name matches no
        // constant.
        parcel.writeString(eventAction.name)
        parcel.writeParcelable(eventStatus, flags)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationEvent> {
        override fun createFromParcel(parcel: Parcel): NotificationEvent {
            // The reads mirror the write order. Each int flag decides whether a Long follows, so
            // changing the order in either method breaks the other.
            return NotificationEvent(
                parcel.readString(),
                parcel.readFloat(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                PelnoLixAction.valueOf(parcel.readString()!!),
                parcel.readParcelable(NotificationEvent::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<NotificationEvent?> {
            return arrayOfNulls(size)
        }
    }

}
