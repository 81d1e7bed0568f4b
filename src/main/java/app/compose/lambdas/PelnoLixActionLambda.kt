package app.compose.lambdas

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flows.PlaceDetailViewModel
import app.flows.UpdateNotificationStatusLambda
import app.main.ObserverFunctionAdapter
import app.placedetails.PlaceDetailsCallback
import app.placedetails.PlaceDetailsFragment2
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import kotlinx.coroutines.launch

/**
 * The answer to an event notification of the place's feed (going, maybe, not going), run on the place's view model:
 * the event [eventId]'s status is sent, and the events tab [fragment] shows how it went (PlaceDetailsCallback 8).
 */
class PelnoLixActionLambda(
    private val action: PelnoLixAction,
    private val eventId: Int,
    private val kind: Int,
    private val fragment: PlaceDetailsFragment2,
) : (PlaceDetailViewModel) -> Unit {
    override fun invoke(viewModel: PlaceDetailViewModel) {
        val result = MutableLiveData<Any?>()
        result.observe(fragment.viewLifecycleOwner, ObserverFunctionAdapter(8, PlaceDetailsCallback(fragment, 8)))
        viewModel.viewModelScope.launch { UpdateNotificationStatusLambda(action.apiValue, viewModel, eventId, result)() }
    }
}
