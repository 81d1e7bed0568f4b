/*
 * Runs one of two actions, chosen by kind. Kind 0 treats the argument as a subscription state,
 * routes a PlaceDetailsCallback through the host activity's event callbacks, logs the state and
 * confirms with a snackbar. Every other kind treats the argument as the view model and launches
 * PlaceKeyedLambda with the place id and the current topics.
 */
package app.placedetails

import androidx.lifecycle.viewModelScope
import barcode.AbstractBarcodeWriter.Companion.showSnackbarForFragment
import app.common.SnackViewModel
import app.flows.PlaceDetailViewModel
import app.flows.PlaceKeyedLambda
import app.logging.Logger
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import com.google.gson.Gson
import kotlinx.coroutines.launch

class ActionLambda(
    private val kind: Int,
    private val fragment: PlaceDetailsFragment3
) : (Any) -> Unit {
    override fun invoke(param: Any) {
        when (kind) {
            0 -> {
                val state = param as Boolean
                // Unchecked cast, so this throws unless the fragment is attached to a
                // PlaceDetailsActivity.
                val activity: PlaceDetailsActivity = fragment.activity as PlaceDetailsActivity
                activity.eventCallbacks.whenViewModelReady(
                    PlaceDetailsCallback(activity.eventCallbacks, 0)
                )

                Logger.log("handleSubscription state is $state")
                val message = fragment.getString(R.string.msg_following, fragment.placeInfo.name)
                showSnackbarForFragment(fragment, SnackViewModel(message, "", false))
            }
            else -> {
                val viewModel = param as PlaceDetailViewModel
                val topics = fragment.adapter.topics
                // The JSON string is built before the launch, so later adapter changes do not
                // reach the coroutine.
                val topicsJson = Gson().toJson(topics)
                val placeId = fragment.placeInfo.id

                viewModel.viewModelScope.launch {
                    PlaceKeyedLambda(viewModel, placeId, topicsJson)()
                }
            }
        }
    }
}
