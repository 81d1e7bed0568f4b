/*
 * Describes a trip to AuthenActivity that carries a place id, a QR flag and a follow-up
 * destination to relay onward, and hands itself to NavigationHelper to perform the launch.
 * writeToParcel flattens the fields in a fixed order and CREATOR rebuilds them in that same order,
 * so the two must change together.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.beacon.NavigationHelper
import cloud.fenvatia.notifyme.auth.AuthenActivity
import navigation.FinishingDestination

data class ToAuthThenPlaceDetail(
    val placeId: Int,
    val isFromQr: Boolean = false,
    val relayNavAction: FinishingDestination = Main(Main.Page.Home()),
) : FinishingDestination {
    override fun getDestinationClass(): Class<*> = AuthenActivity::class.java

    /**
     * Asks for FLAG_ACTIVITY_CLEAR_TOP, unlike the NEW_TASK flag the other destinations here
     * return.
     */
    override fun getFlag(): Int = Intent.FLAG_ACTIVITY_CLEAR_TOP

    /**
     * Ignores fromActivity and always answers true.
     */
    override fun finishCurrentActivity(fromActivity: Activity): Boolean {
        return true
    }

    override fun navigate(activity: Activity) {
        NavigationHelper.navigate(direction = this, activity = activity)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(placeId)
        // The Boolean travels as an int: true becomes 1, and createFromParcel treats any nonzero
        // value as true.
        dest.writeInt(if (isFromQr) 1 else 0)
        dest.writeParcelable(relayNavAction, flags)
    }

    companion object CREATOR : Parcelable.Creator<ToAuthThenPlaceDetail> {
        override fun createFromParcel(parcel: Parcel): ToAuthThenPlaceDetail {
            return ToAuthThenPlaceDetail(
                placeId = parcel.readInt(),
                isFromQr = parcel.readInt() != 0,
                relayNavAction = parcel.readParcelable(ToAuthThenPlaceDetail::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<ToAuthThenPlaceDetail?> {
            return arrayOfNulls(size)
        }
    }
}
