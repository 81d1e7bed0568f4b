/*
 * Builds the navigation for a tapped push notification. createEntry picks a single destination
 * from the push fields and wraps it in an Entry, and createIntent turns a FinishingDestination
 * into an Intent for its destination class, carrying the action as an extra.
 */
package app.notification2

import android.content.Context
import android.content.Intent

import app.feed4.FeedDestination

import cloud.fenvatia.notifyme.base.navigation.to.BeaconEnabledNotification
import cloud.fenvatia.notifyme.base.navigation.to.Entry
import cloud.fenvatia.notifyme.base.navigation.to.FeedDetailsById
import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails
import cloud.fenvatia.notifyme.base.navigation.to.UnseenNotifications

import navigation.FinishingDestination

/**
 * this is used on opening the notification app creates intent
 */
fun createIntent(action: FinishingDestination, context: Context): Intent {
    return Intent(context, action.destinationClass)
        .apply {
            // NEW_TASK lets the intent start an activity from a context that is not an activity,
            // and CLEAR_TOP finishes any activities above an existing instance of the target.
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or (Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        .apply { putExtra("NOTIFYME_NAV_ACTION_KEY", action) }
}

/**
 * @param placeId - place ID if any
 * @param placeName - place name if any
 *
 * Creates the navigation entry for a push notification
 */
fun createEntry(
    placeId: Int?,
    placeName: String?,
    pageIndex: Int?,
    pageId: String? = null,
    beaconEnabled: Boolean? = null,
    hasNewNotification: Boolean = false, unseenNoti: Boolean? = null
): Entry {

    // The first matching branch wins. For example, unseenNoti true with hasNewNotification false
    // and beaconEnabled true gives BeaconEnabledNotification.
    val notification = when {
        unseenNoti == true && hasNewNotification -> UnseenNotifications(
            placeId,
            placeName
        )
        beaconEnabled == true -> BeaconEnabledNotification(
            placeId,
            placeName
        )
        // pageId is only checked for non-null and is not passed on, and placeId becomes the
        // tabIndex.
        pageId != null && pageIndex != null && placeId != null -> FeedDestination(
            tabIndex = placeId,
            pageIndex = pageIndex
        )
        pageIndex != null -> FeedDetailsById(
            pageIndex,
            placeId,
            placeName,
            unseenNoti
        )
        // This branch is reached only when pageIndex is null.
        placeId != null -> PlaceDetails(placeId, placeName)
        else -> Main(Main.Page.Home())
    }
    return Entry(
        notification
    )
}
