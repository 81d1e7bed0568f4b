/*
 * Describes a parcelable destination that opens FeedDetailsActivity for a whole Feed object, in a
 * new task. Because the Feed is part of the parcel, Feed must itself be parcelable.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.features.main.home.feeddetail.FeedDetailsActivity
import app.beacon.NavigationHelper
import kotlinx.parcelize.Parcelize
import navigation.FinishingDestination

@Parcelize
data class FeedDetails(
    val feed: Feed
) : FinishingDestination {

    override fun navigate(activity: Activity) {
        NavigationHelper.navigateTo(this, activity)
    }

    override fun getDestinationClass() = FeedDetailsActivity::class.java

    override fun getFlag(): Int? {
        return Intent.FLAG_ACTIVITY_NEW_TASK
    }

    /**
     * Uses the same finishing rule as the other destinations: hand off to NavigationHelper, then
     * return false.
     */
    override fun finishCurrentActivity(activity: Activity): Boolean {
        NavigationHelper.finishActivity(activity)
        return false
    }
}
