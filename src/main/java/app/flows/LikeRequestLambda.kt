/*
 * Sends a like request and collects its responses with a LikeResponseCollector, which updates
 * local data on success and passes every response on to the live data.
 */
package app.flows

import androidx.lifecycle.MutableLiveData
import cloud.fenvatia.network.NetworkResponse
import com.fenvatia.component.metric.data.remote.model.LikeRequest

class LikeRequestLambda(
    private val viewModel: PlaceDetailViewModel,
    private val request: LikeRequest,
    private val isLike: Boolean,
    private val liveData: MutableLiveData<Any?>,
) {
    suspend operator fun invoke() {
        viewModel.metricRepositoryImpl.sendLike(request)
            .collect(
                LikeResponseCollector(request, viewModel,
                    isLike = isLike,
                    liveData = liveData)
            )
    }
}
