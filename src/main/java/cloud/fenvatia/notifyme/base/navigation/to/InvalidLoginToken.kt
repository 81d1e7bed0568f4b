/*
 * Sends the user to AuthenActivity when the login token is rejected, and carries the error along.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import cloud.fenvatia.notifyme.auth.AuthenActivity
import kotlinx.parcelize.Parcelize
import navigation.FinishingDestination

@Parcelize
data class InvalidLoginToken(val error: Parcelable) : FinishingDestination {
    /**
     * Clearing the task removes every existing screen, so Back cannot return past the login
     * screen.
     */
    override fun getFlag(): Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    override fun getDestinationClass(): Class<out Any> = AuthenActivity::class.java
    override fun finishCurrentActivity(fromActivity: Activity): Boolean = true
}
