/*
 * Describes the destination to AuthenActivity after account deletion. It clears the whole task and
 * carries relayNavAction, which defaults to the Main Home page.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import cloud.fenvatia.notifyme.auth.AuthenActivity
import app.beacon.NavigationHelper
import kotlinx.parcelize.Parcelize
import navigation.FinishingDestination

@Parcelize
data class FromDeleteAccountToAuth(
    val relayNavAction: FinishingDestination = Main(Main.Page.Home())
) : FinishingDestination {

    override fun navigate(activity: Activity) {
        NavigationHelper.navigateTo(this, activity)
    }

    override fun getDestinationClass() = AuthenActivity::class.java

    /**
     * NEW_TASK with CLEAR_TASK removes every activity already in the task before AuthenActivity
     * starts.
     */
    override fun getFlag() = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

    /**
     * Returns true directly, without calling NavigationHelper.finishActivity as the other
     * destinations do.
     */
    override fun finishCurrentActivity(fromActivity: Activity) = true
}
