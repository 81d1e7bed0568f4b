/*
 * Passes like responses into the live data; on success it also purges notifications and feed
 * entries for the request's first history id.
 */
package app.flows

import androidx.lifecycle.MutableLiveData
import cloud.fenvatia.network.NetworkResponse
import com.fenvatia.component.metric.data.remote.model.LikeRequest
import kotlinx.coroutines.flow.FlowCollector

class LikeResponseCollector(
    private val request: LikeRequest,
    private val viewModel: PlaceDetailViewModel,
    private val isLike: Boolean,
    private val liveData: MutableLiveData<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The emptiness check keeps historyIds[0] from throwing; with ids [7, 9] only 7 is purged.
        if (value is NetworkResponse.Success<*> && request.historyIds.isNotEmpty()) {
            val historyId = request.historyIds[0]
            viewModel.metricRepositoryImpl.purgeNotificationsAndFeed(historyId, isLike)
        }
        liveData.setValue(value)
    }
}
