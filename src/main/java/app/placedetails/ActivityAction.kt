package app.placedetails

import app.place2.PlaceMeta
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity

/**
 * What the place details screen does with a loaded value; [kind] 2 (PlaceResultHandler2): the subscribed place's
 * subscription is loaded, so its action sheet (mute, turn off, sort order) opens.
 */
class ActivityAction(private val activity: PlaceDetailsActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as PlaceMeta?)?.let(activity::showActionSheet)
    }
}
