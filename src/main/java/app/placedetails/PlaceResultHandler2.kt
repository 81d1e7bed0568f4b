/*
 * Two-stage handler for a place's subscription state: the kind-1 stage gets the view model and
 * observes the place's live data, passing each value to a new kind-0 handler, which maps it to a
 * state and then observes the subscription, shows the action sheet, or dispatches the click for
 * the place-details screen.
 */
package app.placedetails

import alerts.DbUtil
import app.compose.screens.ComposeScreenLambda
import app.flows.PlaceDetailViewModel
import app.place2.PlaceMeta
import app.screen.ScreenKind
import app.screen.SubscribeStateMapper
import app.screen.SubscribedState
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity

// Kind 0 handles a loaded count, kind 1 receives the view model and starts that load.
class PlaceResultHandler2 private constructor(
    private val kind: Int,
    private val place: PlaceMeta,
    private val activity: PlaceDetailsActivity,
    private val skipNavigation: Boolean
) : (Any?) -> Unit {

    /**
     * The order place, activity, flag builds the kind-1 stage; place, flag, activity builds kind
     * 0.
     */
    constructor(place: PlaceMeta, activity: PlaceDetailsActivity, skipNavigation: Boolean) :
        this(1, place, activity, skipNavigation)

    constructor(place: PlaceMeta, skipNavigation: Boolean, activity: PlaceDetailsActivity) :
        this(0, place, activity, skipNavigation)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Values from getPlaceLiveData must be Int or null here, or the cast throws.
                val state = SubscribeStateMapper.createState(place, p1 as Int?)
                if (state is SubscribedState && !skipNavigation) {
                    val vm = activity.viewModel as PlaceDetailViewModel?
                    if (vm != null) {
                        DbUtil.observe(vm.loadSubscription(place.id), activity, ActivityAction(activity, 2))
                    } else {
                        activity.showActionSheet(place)
                    }
                } else {
                    // Unsubscribed states go through dispatchClick, as do subscribed ones when
                    // skipNavigation is true.
                    SubscribeStateMapper.dispatchClick(
                        state,
                        ScreenKind.PLACE_DETAILS,
                        ComposeScreenLambda(activity, place, state, 9)
                    )
                }
            }
            else -> {
                val viewModel = p1 as PlaceDetailViewModel
                DbUtil.observe(
                    viewModel.getPlaceLiveData(place.id),
                    activity,
                    PlaceResultHandler2(place, skipNavigation, activity)
                );
            }
        }
    }
}
