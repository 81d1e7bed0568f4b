/*
 * Runs PlaceFlowCollector for one place in the view model's scope and hands every state value to
 * ActionKey tagged 3, starting with the initial null.
 */
package app.placedetails

import androidx.lifecycle.viewModelScope
import app.flows.PlaceDetailViewModel
import app.flows.PlaceFlowCollector
import app.place2.PlaceMeta
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PlaceUpdateCollector(
    private val viewModel: PlaceDetailViewModel,
    private val place: PlaceMeta,
    private val activity: PlaceDetailsActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model fills the state flow; every value goes on to the activity.
        val state = MutableStateFlow<Any?>(null)
        viewModel.viewModelScope.launch { PlaceFlowCollector(viewModel, place.id, state)() }
        // This never returns normally, since StateFlow collection only ends by cancellation of the
        // calling coroutine.
        state.collect(ActionKey(activity, place, 3))
    }
}
