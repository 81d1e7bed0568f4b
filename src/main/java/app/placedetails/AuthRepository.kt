package app.placedetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.feed.mapper.ActionType
import app.flows.BookmarkUpdateLambda
import app.flows.LikeRequestLambda
import app.flows.PlaceDetailViewModel
import com.fenvatia.component.metric.data.remote.model.LikeRequest
import kotlinx.coroutines.launch

/**
 * A place screen's toggle, run on its view model. [kind] 0: the notification [id] bookmarked or not ([value]);
 * 1: liked or not (both from the events tab [owner]; the row already shows the new state, the answer is not read);
 * 2: the place's notifications turned on ([value] true) or off (PlaceToggleAction, [owner] the PlaceDetailsActivity).
 */
class AuthRepository(
    private val value: Boolean,
    private val owner: Any,
    private val id: Int,
    private val kind: Int,
) : (PlaceDetailViewModel) -> Unit {
    override fun invoke(viewModel: PlaceDetailViewModel) {
        if (kind == 2) {
            viewModel.placeDetails.value?.let { viewModel.onPlaceAction(it, if (value) ActionType.TURN_ON else ActionType.TURN_OFF) }
            return
        }
        val result = MutableLiveData<Any?>()
        viewModel.viewModelScope.launch {
            if (kind == 0) BookmarkUpdateLambda(viewModel, id, value, result)()
            else LikeRequestLambda(viewModel, LikeRequest(listOf(id)), value, result)()
        }
    }
}
