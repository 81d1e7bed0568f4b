/*
 * PlaceDetails is a destination that opens PlaceDetailsActivity through NavigationHelper with
 * FLAG_ACTIVITY_NEW_TASK. It carries an optional place id, name and two optional flags. It parcels
 * each nullable non-string value as a presence int followed by the value, which Creator reads back
 * in the same order.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.beacon.NavigationHelper
import app.ui.actions2.ParcelHelper
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import navigation.FinishingDestination

data class PlaceDetails(
    val placeId: Int?,
    val placeName: String? = null,
    val isBeaconNotification: Boolean? = false,
    val isUnseenNotifications: Boolean? = false,
) : FinishingDestination {
    /**
     * Finishing is done here by calling NavigationHelper.finishActivity directly, and false is
     * returned whatever that call does.
     */
    override fun finishCurrentActivity(activity: Activity): Boolean {
        NavigationHelper.finishActivity(activity)
        return false
    }

    override fun navigate(activity: Activity) {
        NavigationHelper.navigate(this, activity)
    }

    override fun getDestinationClass(): Class<*> {
        return PlaceDetailsActivity::class.java
    }

    override fun getFlag(): Int? {
        return Intent.FLAG_ACTIVITY_NEW_TASK
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Nullable values are written as a presence flag followed by the value
        if (placeId == null) {
            parcel.writeInt(0)
        } else {
            // Creator reads a flag int and then the id, so placeId = 42 must appear in the parcel
            // as 1 followed by 42; a null id is the single int 0.
            ParcelHelper.writeFlagAndInt(parcel, 1, placeId)
        }
        parcel.writeString(placeName)
        if (isBeaconNotification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBeaconNotification) 1 else 0)
        }
        if (isUnseenNotifications == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUnseenNotifications) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PlaceDetails> {
        /**
         * Each flag int is read before its value. For example, isBeaconNotification = true is
         * written as 1, 1 and read back as true, while null is written as 0 and read back as null.
         * The last argument tests != 0 instead of == 0, but it decodes the same way.
         */
        override fun createFromParcel(parcel: Parcel) = PlaceDetails(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        )

        override fun newArray(size: Int) = arrayOfNulls<PlaceDetails>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceDetails> = Creator()
    }
}
