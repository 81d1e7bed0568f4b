package app.placedetails

import app.place2.PlaceMeta
import app.feed.rx.FeedDetailsLambda
import cloud.fenvatia.notifyme.features.main.home.feeddetail.FeedDetailsActivity
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity

/**
 * What the place details screen does with a loaded value; [kind] 2 (PlaceResultHandler2): the subscribed place's
 * subscription is loaded, so its action sheet (mute, turn off, sort order) opens. [kind] 29 (PlaceDetailsCallback2):
 * a nearby (beacon) notification of the place opened the screen, so its notifications tab shows (guess).
 * On the feed details screen, [kind] 6 (NavigationLambda 4): the poll card's vote for the picked option, which
 * FeedDetailsLambda's vote branch runs.
 */
class ActivityAction private constructor(private val screen: Any, private val kind: Int) : (Any?) -> Unit {
    constructor(activity: PlaceDetailsActivity, kind: Int) : this(activity as Any, kind)
    constructor(activity: FeedDetailsActivity, kind: Int) : this(activity as Any, kind)

    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, activity: PlaceDetailsActivity, placeName: String) : this(activity, kind)

    override fun invoke(value: Any?) {
        if (screen is FeedDetailsActivity) return FeedDetailsLambda(screen, kind).invoke(value)
        val activity = screen as PlaceDetailsActivity
        if (kind == 29) activity.binding.viewPager.currentItem = 1
        else (value as PlaceMeta?)?.let(activity::showActionSheet)
    }
}
