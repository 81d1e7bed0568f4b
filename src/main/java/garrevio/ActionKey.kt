package garrevio

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block GarreVioAction 5 launches: whether the nearby service is on (the stored setting), posted for the switch. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ActionKey(
    liveData: MutableLiveData<Boolean>,
    viewModel: GarreVioViewModel,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    liveData.postValue(viewModel.garreVioInteractor.isServiceEnabled())
}
