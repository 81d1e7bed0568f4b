/*
 * Describes a parcelable destination that opens EntryActivity in a new task and carries an
 * optional follow-on destination in navAction, which may be null.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import cloud.fenvatia.notifyme.features.entry.EntryActivity
import app.beacon.NavigationHelper
import kotlinx.parcelize.Parcelize
import navigation.FinishingDestination

@Parcelize
data class Entry(
    val navAction: FinishingDestination?
) : FinishingDestination {

    override fun navigate(activity: Activity) {
        NavigationHelper.navigateTo(this, activity)
    }

    override fun getDestinationClass() = EntryActivity::class.java

    override fun getFlag(): Int? = Intent.FLAG_ACTIVITY_NEW_TASK

    /**
     * Asks NavigationHelper to finish the activity, then returns false whatever that call did.
     */
    override fun finishCurrentActivity(activity: Activity): Boolean {
        NavigationHelper.finishActivity(activity)
        return false
    }
}
