/*
 * Handles a response emitted for a place-toggle request: it schedules a fresh fetch of the place,
 * then shows the toggle result with flags chosen by mode.
 */
package app.placedetails

import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import collector.ValueCollector
import app.place2.PlaceMeta

class NetworkResponseCollector(
    private val activity: PlaceDetailsActivity,
    private val placeInfo: PlaceMeta,
    private val mode: Int,
) : ValueCollector<Any?> {

    override suspend fun emit(response: Any?) {
        // Modes differ only in the flags passed on: 0 turns notifications off, 1 is unsubscribed,
        // 2 is subscribed plus the place's shared-favorite flag, and any other value turns
        // notifications on.
        when (mode) {
            0 -> {
                // A null response returns without touching the UI; a non-null value that is not a
                // NetworkResponse makes the cast throw.
                val r = response as NetworkResponse? ?: return

                activity.run {
                    // Kind 0 asks the view model to fetch the same place again in the device
                    // language.
                    runWhenReady(PlaceDetailsCallback2(placeInfo.id, this, 0))

                    showNotificationToggleResult(r, isNotificationEnabled = false)
                }
            }
            1 -> {
                val r = response as NetworkResponse? ?: return

                activity.run {
                    runWhenReady(PlaceDetailsCallback2(placeInfo.id, this, 0))

                    showNotificationToggleResult(r, isSubscribed = false)
                }
            }
            2 -> {
                val r = response as NetworkResponse? ?: return

                activity.run {
                    runWhenReady(PlaceDetailsCallback2(placeInfo.id, this, 0))

                    showNotificationToggleResult(r, isSubscribed = true, isFavoriteShared = placeInfo.isFavoriteShared)
                }
            }
            else -> {
                val r = response as NetworkResponse? ?: return

                activity.run {
                    runWhenReady(PlaceDetailsCallback2(placeInfo.id, this, 0))

                    showNotificationToggleResult(r, isNotificationEnabled = true)
                }
            }
        }
    }
}
