package app.placedetails

import androidx.lifecycle.lifecycleScope
import app.feed.feedback.MuteSettingsSheet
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
                activity.lifecycleScope.launchWhenStarted {
                    PlaceDetailsLoadCollector(viewModel, args, activity).collect()
                }
            }
            1 -> {
                val viewModel = p1 as PlaceDetailViewModel
                val subscribeClick = GarreVioDialog(activity, args, 0)
                activity.binding.filter.scrollView.setOnClickListener(
                    ActionClickListener(2, subscribeClick, activity)
                )
                val primaryClick = GarreVioDialog(activity, args, 1)
                activity.binding.filter.primaryView.setOnClickListener(
                    ActionClickListener(1, primaryClick, activity)
                )
            }
            2 -> {
                val sheet = p1 as MuteSettingsSheet
                activity.showSection(
                    ForgotPasswordSection(
                        args,
                        activity,
                        true
                    )
                )
                sheet.dismiss()
            }
            3 -> {
                val viewModel = p1 as PlaceDetailViewModel
                activity.lifecycleScope.launchWhenCreated(ConsumerAction(viewModel, args, activity))
            }
            4 -> {
                val viewModel = p1 as PlaceDetailViewModel
                activity.lifecycleScope.launchWhenCreated(RoomDatabaseRef(viewModel, args, activity))
            }
            else -> {
                val viewModel = p1 as PlaceDetailViewModel
                activity.lifecycleScope.launchWhenCreated(LoadState(viewModel, args, activity))
            }
        }
    }
}
