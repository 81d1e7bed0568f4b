/*
 * Runs one of several place-detail actions chosen by kind, and each one receives the
 * PlaceDetailViewModel as its argument. Every branch casts p1 to that type, so any other argument
 * throws. Kind 0 loads the place's topics, 1 wires the header click listeners, 4 mutes the place
 * and any other value turns it off.
 */
package app.placedetails

import androidx.lifecycle.lifecycleScope
import app.feed.feedback.MuteSettingsSheet
import app.feed.mapper.ActionType
import app.flows.PlaceDetailViewModel
import app.place2.PlaceMeta
import app.ui.actions3.ActionClickListener
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity

class PlaceDetailsActions(
    private val activity: PlaceDetailsActivity,
    private val args: PlaceMeta,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val viewModel = p1 as PlaceDetailViewModel
                // launchWhenStarted suspends the collection while the activity is below STARTED
                // and cancels it when the lifecycle is destroyed.
                activity.lifecycleScope.launchWhenStarted {
                    PlaceDetailsLoadCollector(viewModel, args, activity).collect()
                }
            }
            1 -> {
                val viewModel = p1 as PlaceDetailViewModel
                val subscribeClick = PlaceToggleAction(activity, args, 0)
                activity.binding.placeHeader.sunIcon.setOnClickListener(
                    ActionClickListener(2, subscribeClick, activity)
                )
                val primaryClick = PlaceToggleAction(activity, args, 1)
                activity.binding.placeHeader.moonIcon.setOnClickListener(
                    ActionClickListener(1, primaryClick, activity)
                )
            }
            4 -> {
                val viewModel = p1 as PlaceDetailViewModel
                // Because it runs in the activity's lifecycleScope, the call is cancelled if the
                // activity is destroyed before it completes.
                activity.lifecycleScope.launchWhenCreated { viewModel.onPlaceAction(args, ActionType.MUTE) }
            }
            else -> {
                val viewModel = p1 as PlaceDetailViewModel
                activity.lifecycleScope.launchWhenCreated { viewModel.onPlaceAction(args, ActionType.TURN_OFF) }
            }
        }
    }
}
