/*
 * Describes a parcelable navigation target for MainNavigationActivity that carries an optional
 * place id and name plus an unseen flag, which defaults to true; navigate hands this object and
 * the calling activity to NavigationHelper.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import kotlinx.parcelize.Parcelize
import navigation.FinishingDestination
import app.beacon.NavigationHelper

@Parcelize
data class UnseenNotifications(
    val placeId: Int?,
    val placeName: String? = null,
    val hasUnseen: Boolean = true
) : FinishingDestination {


    override fun getDestinationClass(): Class<*> =
        MainNavigationActivity::class.java

    override fun getFlag(): Int? =
        Intent.FLAG_ACTIVITY_NEW_TASK

    /**
     * The also block passes the activity to NavigationHelper.finishActivity before the value is
     * returned, so this always returns false.
     */
    override fun finishCurrentActivity(activity: Activity) = false.also {
        NavigationHelper.finishActivity(activity)
    }

    override fun navigate(activity: Activity) {
        NavigationHelper.navigateTo(
            this,
            activity
        )
    }
}
