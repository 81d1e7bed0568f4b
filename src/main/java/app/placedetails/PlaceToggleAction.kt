/*
 * When invoked, schedules an AuthRepository run for this place on the activity, passing true for
 * mode 0 and false for any other mode.
 */
package app.placedetails

import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import app.place2.PlaceMeta

class PlaceToggleAction(
    private val activity: PlaceDetailsActivity,
    private val placeInfo: PlaceMeta,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        if (mode == 0) {
            activity.runWhenReady(AuthRepository(true, activity, placeInfo.id, 2))
        } else {
            activity.runWhenReady(AuthRepository(false, activity, placeInfo.id, 2))
        }
    }
}
