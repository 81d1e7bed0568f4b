/*
 * Opens the details screen for the clicked subscription, passing its id and name with
 * isBeaconNotification false. The index only tells the logo listener (0) from the name listener
 * (1); both branches run the same navigation.
 */
package app.place.search

import android.app.Activity
import android.view.View
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails

class PlaceDetailsClickListener(private val itemObj: SubscriptionItem, val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                with(itemObj) {
                    val context = v.context
                    // Navigation needs an Activity, so a click from a view whose context is not an
                    // Activity does nothing.
                    if (context is Activity) {
                        PlaceDetails(subscription.id, subscription.name, isBeaconNotification = false)
                            .navigate(context)
                    }
                }
            }
            else -> {
                with(itemObj) {
                    val context = v.context
                    if (context is Activity) {
                        PlaceDetails(subscription.id, subscription.name, isBeaconNotification = false)
                            .navigate(context)
                    }
                }
            }
        }
    }
}
