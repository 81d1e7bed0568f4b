/*
 * Describes a move to the authentication screen. It carries another destination, relayNavAction,
 * inside its own parcel, and by default that destination is Main's home page. The wrapped
 * destination is stored with writeParcelable and restored through ToAuth's class loader, so a
 * concrete destination type is rebuilt as itself.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.beacon.NavigationHelper
import cloud.fenvatia.notifyme.auth.AuthenActivity
import navigation.FinishingDestination

data class ToAuth(val relayNavAction: FinishingDestination = Main(Main.Page.Home())) : Parcelable,
    FinishingDestination {
    override fun navigate(activity: Activity) {
        NavigationHelper.navigateTo(this, activity);
    }

    override fun finishCurrentActivity(fromActivity: Activity): Boolean {
        // Always true, whatever activity starts the move.
        return true;
    }

    override fun getDestinationClass(): Class<*> {
        return AuthenActivity::class.java
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the concrete class name ahead of the data. readParcelable needs
        // that name to recreate the exact destination type.
        parcel.writeParcelable(relayNavAction, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getFlag(): Int {
        return Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    }

    class Creator : Parcelable.Creator<ToAuth> {
        override fun createFromParcel(parcel: Parcel): ToAuth {
            return ToAuth(
                parcel.readParcelable<FinishingDestination>(ToAuth::class.java.classLoader) as FinishingDestination
            )
        }

        override fun newArray(size: Int): Array<ToAuth?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToAuth> = Creator()
    }
}
