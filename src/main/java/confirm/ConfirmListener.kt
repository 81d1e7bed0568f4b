package confirm

import androidx.lifecycle.viewModelScope
import app.flows.PlaceDetailViewModel
import app.place2.PlaceMeta
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The choice of the place page's mute sheet (ComposeScreenLambda 10), run on the page's view model: mutes the place's
 * notifications of [muteType] (a MuteScope) for [duration] (a MuteDuration), in the order the sheet's callback passes
 * them on (as styling.SubscriptionsLambda on the subscriptions screen), then reloads the place. The page shows the
 * result through the view model's toggleResult (PlaceDetailsActivity.showToggleResult: the muted icon and message).
 */
class ConfirmListener(
    private val muteType: Int,
    private val duration: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") activity: PlaceDetailsActivity,
    private val place: PlaceMeta,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(viewModel: Any?) {
        val vm = viewModel as PlaceDetailViewModel
        vm.viewModelScope.launch {
            val response = (vm.placeDetailsRepository.mutePlace(place.id, muteType, duration) as Flow<Any?>).first()
            vm.toggleResult.value = PlaceDetailViewModel.ToggleResult(response as NetworkResponse<*, *>, unMuted = false)
            vm.fetchPlaceDetails(place.id)
        }
    }
}
