package platform

import androidx.lifecycle.viewModelScope
import app.flows.PlaceDetailViewModel
import com.fenvatia.component.metric.data.remote.model.MediaOpenedRequest
import kotlinx.coroutines.launch

/**
 * The place's media-list step that R8 merged under this name ([kind] 4, CompositeLambda 10): a PDF of the feed [id]
 * that had not been opened yet is opened, so the metric service is told (MediaOpenedRequest(1)), as the notification
 * screen's MediaOpenedAction does.
 */
class ItemDeleteCommand(private val id: Int, private val kind: Int) : (PlaceDetailViewModel) -> Unit {
    override fun invoke(viewModel: PlaceDetailViewModel) {
        viewModel.viewModelScope.launch { viewModel.metricRepositoryImpl.sendMediaOpened(id, MediaOpenedRequest(1)) }
    }
}
