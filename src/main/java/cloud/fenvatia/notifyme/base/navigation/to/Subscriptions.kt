/*
 * Describes a move to the subscriptions screen. Having no data, it is a singleton object that
 * still implements Parcelable so it can travel in an Intent. finishCurrentActivity closes the
 * current activity through NavigationHelper and returns false. The parcel holds one int that is
 * only read back.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.beacon.NavigationHelper
import cloud.fenvatia.notifyme.features.subscriptions.ui.SubscriptionsActivity
import navigation.FinishingDestination

object Subscriptions : FinishingDestination, Parcelable {
    override fun navigate(activity: Activity) {
        NavigationHelper.navigateTo(this, activity);
    }

    override fun finishCurrentActivity(activity: Activity): Boolean {
        NavigationHelper.closeActivity(activity)
        return false;
    }

    override fun getDestinationClass(): Class<*> {
        return SubscriptionsActivity::class.java
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The value 1 is never checked. createFromParcel only reads past it so that reads and
        // writes stay in step.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getFlag(): Int? {
        return Intent.FLAG_ACTIVITY_NEW_TASK
    }

    class Creator : Parcelable.Creator<Subscriptions> {
        override fun createFromParcel(parcel: Parcel): Subscriptions {
            parcel.readInt();
            // Every unparcel returns the same instance, so reference equality holds after an
            // Intent round trip.
            return Subscriptions
        }

        override fun newArray(size: Int): Array<Subscriptions?> {
            return arrayOfNulls(size)
        }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Subscriptions> = Creator()

}
