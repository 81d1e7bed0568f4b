package app.placedetails

import app.place2.PlaceMeta
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity

/**
 * What the place details screen does with a loaded value; [kind] 2 (PlaceResultHandler2): the subscribed place's
 * subscription is loaded, so its action sheet (mute, turn off, sort order) opens. [kind] 29 (PlaceDetailsCallback2):
 * a nearby (beacon) notification of the place opened the screen, so its notifications tab shows (guess).
 */
class ActivityAction(private val activity: PlaceDetailsActivity, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, activity: PlaceDetailsActivity, placeName: String) : this(activity, kind)

    override fun invoke(value: Any?) {
        if (kind == 29) activity.binding.viewPager.currentItem = 1
        else (value as PlaceMeta?)?.let(activity::showActionSheet)
    }
}
