/*
 * Sends the user to AuthenActivity with a whole DeepLinkPlaceInvitation and a follow-up
 * destination, defaulting to Main with the Home page, launched through NavigationHelper. The
 * invitation is parcelled inline before the relay destination, and createFromParcel must read them
 * back in that order.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.beacon.NavigationHelper
import cloud.fenvatia.notifyme.auth.AuthenActivity
import deeplink.DeepLinkPlaceInvitation
import navigation.FinishingDestination

data class ToAuthThenPlaceDetailInvitation(
    val invitation: DeepLinkPlaceInvitation,
    val relayNavAction: FinishingDestination = Main(Main.Page.Home()),
) : FinishingDestination {
    override fun getDestinationClass(): Class<*> = AuthenActivity::class.java
    /**
     * Returns FLAG_ACTIVITY_NEW_TASK, unlike the CLEAR_TOP flag of ToAuthThenPlaceDetail.
     */
    override fun getFlag(): Int? = Intent.FLAG_ACTIVITY_NEW_TASK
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
        // The invitation writes its fields inline with no class header, so createFromParcel must
        // call DeepLinkPlaceInvitation.CREATOR at exactly this position before reading
        // relayNavAction.
        invitation.writeToParcel(dest, flags)
        dest.writeParcelable(relayNavAction, flags)
    }

    companion object CREATOR : Parcelable.Creator<ToAuthThenPlaceDetailInvitation> {
        override fun createFromParcel(parcel: Parcel): ToAuthThenPlaceDetailInvitation {
            return ToAuthThenPlaceDetailInvitation(
                invitation = DeepLinkPlaceInvitation.CREATOR.createFromParcel(parcel),
                relayNavAction = parcel.readParcelable(ToAuthThenPlaceDetailInvitation::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<ToAuthThenPlaceDetailInvitation?> {
            return arrayOfNulls(size)
        }
    }
}
