/*
 * Describes a destination to FeedDetailsActivity that names the feed by id rather than carrying a
 * whole Feed. The optional place id, place name and unseen flag default to null.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import cloud.fenvatia.notifyme.features.main.home.feeddetail.FeedDetailsActivity
import app.beacon.NavigationHelper
import kotlinx.parcelize.Parcelize
import navigation.FinishingDestination

@Parcelize
data class FeedDetailsById(
    val feedId: Int,
    val placeId: Int? = null,
    val placeName: String? = null,
    val hasUnseen: Boolean? = null,
) : FinishingDestination {

    override fun navigate(activity: Activity) {
        NavigationHelper.navigateTo(this, activity)
    }

    override fun getDestinationClass() = FeedDetailsActivity::class.java

    /**
     * Unlike FeedDetails, this uses CLEAR_TOP instead of NEW_TASK, and the type is non-null Int.
     * When an instance is already in the task, the activities above it are closed.
     */
    override fun getFlag(): Int {
        return Intent.FLAG_ACTIVITY_CLEAR_TOP
    }

    override fun finishCurrentActivity(activity: Activity): Boolean {
        NavigationHelper.finishActivity(activity)
        return false
    }
}
