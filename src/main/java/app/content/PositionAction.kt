package app.content

import androidx.lifecycle.viewModelScope
import app.flows.PlaceDetailViewModel
import app.flows.SendMediaOpenedLambda
import app.flows.SendTtsEndLambda
import app.flows.SendTtsStartLambda
import kotlinx.coroutines.launch

/**
 * A place feed row's metric, run on the place's view model for the notification [id] (PlaceDetailsFragment2's adapter):
 * [kind] 7 its audio started (primary action), 5 its audio ended (secondary action), 6 its media opened the first time.
 */
class PositionAction(private val id: Int, private val kind: Int) : (PlaceDetailViewModel) -> Unit {
    override fun invoke(viewModel: PlaceDetailViewModel) {
        viewModel.viewModelScope.launch {
            when (kind) {
                7 -> SendTtsStartLambda(viewModel, id)()
                5 -> SendTtsEndLambda(viewModel, id)()
                else -> SendMediaOpenedLambda(viewModel, id)()
            }
        }
    }
}
