/*
 * Describes opening ImageFullScreenActivity for one feed item in a new task while the current
 * activity keeps running.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import cloud.fenvatia.notifyme.features.fullscreen.ImageFullScreenActivity
import app.feed.mapper.FeedWrapper
import kotlinx.parcelize.Parcelize
import navigation.FinishingDestination

@Parcelize
data class ImageFullScreen(
    val actionData: FeedWrapper
) : FinishingDestination {
    override fun getFlag(): Int? = Intent.FLAG_ACTIVITY_NEW_TASK
    override fun getDestinationClass(): Class<out Any> = ImageFullScreenActivity::class.java
    /**
     * Returns false, so the calling screen stays on the back stack.
     */
    override fun finishCurrentActivity(activity: Activity): Boolean {
        return false
    }
}
