/*
 * Describes a parcelable, stateless destination for ExportProfileActivity. Because it is an
 * object, every use shares one instance. Navigating passes it to NavigationHelper with a new-task
 * flag.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import cloud.fenvatia.notifyme.profile.exportprofile.ExportProfileActivity
import app.beacon.NavigationHelper
import kotlinx.parcelize.Parcelize
import navigation.FinishingDestination

@Parcelize
object ExportPersonalInfo : FinishingDestination {

    override fun navigate(activity: Activity) {
        NavigationHelper.navigateTo(this, activity)
    }

    override fun getDestinationClass() = ExportProfileActivity::class.java

    override fun getFlag(): Int? {
        return Intent.FLAG_ACTIVITY_NEW_TASK
    }

    /**
     * Finishing is handed to NavigationHelper, and the result is always false.
     */
    override fun finishCurrentActivity(activity: Activity): Boolean{
        NavigationHelper.finishActivity(activity)
        return false
    }
}
