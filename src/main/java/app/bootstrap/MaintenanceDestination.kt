/*
 * Parcelable navigation target that opens MaintenanceModeActivity in a new task through
 * NavigationHelper. It holds no state of its own, writes only a constant int, and is recreated by
 * a ParcelCreatorFactory.
 */
package app.bootstrap

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.beacon.NavigationHelper
import app.navigation.ParcelCreatorFactory
import cloud.fenvatia.notifyme.MaintenanceModeActivity
import navigation.FinishingDestination

class MaintenanceDestination : FinishingDestination {

    override fun describeContents(): Int = 0

    override fun getDestinationClass(): Class<*> =
        MaintenanceModeActivity::class.java

    override fun navigate(activity: Activity) {
        NavigationHelper.navigate(this, activity)
    }

    override fun getFlag(): Int? =
        Intent.FLAG_ACTIVITY_NEW_TASK

    /**
     * Asks NavigationHelper to finish the activity itself, then returns false.
     */
    override fun finishCurrentActivity(activity: Activity): Boolean {
        NavigationHelper.finishActivity(activity)
        return false
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaintenanceDestination> =
            ParcelCreatorFactory<MaintenanceDestination>(0x7)
    }
}
