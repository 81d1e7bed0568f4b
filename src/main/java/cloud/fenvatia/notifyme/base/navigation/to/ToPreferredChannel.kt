/*
 * Opens PreferredChannelActivity for one place id through NavigationHelper, requesting
 * FLAG_ACTIVITY_NEW_TASK. It calls keepCurrentActivity and answers false, and its parcel holds
 * only the id.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.beacon.NavigationHelper
import cloud.fenvatia.notifyme.features.subscriptions.ui.preferredchannel.PreferredChannelActivity
import navigation.FinishingDestination

data class ToPreferredChannel(
    val placeId: Int,
) : FinishingDestination {

    override fun getDestinationClass(): Class<*> = PreferredChannelActivity::class.java

    override fun getFlag(): Int? = Intent.FLAG_ACTIVITY_NEW_TASK

    /**
     * Calls keepCurrentActivity on the given activity before answering false.
     */
    override fun finishCurrentActivity(activity: Activity): Boolean {
        NavigationHelper.keepCurrentActivity(activity = activity)
        return false
    }

    override fun navigate(activity: Activity) {
        NavigationHelper.navigate(direction = this, activity = activity)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The whole parcel is one int; placeId 7 is written as 7 and comes back as 7.
        dest.writeInt(placeId)
    }

    companion object CREATOR : Parcelable.Creator<ToPreferredChannel> {
        override fun createFromParcel(parcel: Parcel): ToPreferredChannel {
            return ToPreferredChannel(
                placeId = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ToPreferredChannel?> {
            return arrayOfNulls(size)
        }
    }
}
