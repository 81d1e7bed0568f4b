package tasks

import androidx.lifecycle.MutableLiveData
import app.flows.PlaceDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The place's stored subscribe status into [result], read off the main thread (PlaceDetailsCallback2 1, whose
 * observer, MultiLambda 4, ends location sharing for a place that only invited the user). [continuation] is the
 * compiled suspend lambda's slot.
 */
@Suppress("UNUSED_PARAMETER")
fun PlaceFetchTask(viewModel: PlaceDetailViewModel, placeId: Int, result: MutableLiveData<Any?>, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { result.value = withContext(Dispatchers.IO) { viewModel.placeRepository.getLocationEntry(placeId) } }
