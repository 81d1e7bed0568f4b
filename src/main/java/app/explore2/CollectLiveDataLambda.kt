/*
 * Collects the repository's hasNoPlaces flow into a ResultForwarder bound to liveData, suspending
 * until that flow completes or the caller is cancelled.
 */
package app.explore2

import app.bootstrap.ResultForwarder
import androidx.lifecycle.MutableLiveData

internal class CollectLiveDataLambda(
    private val liveData: MutableLiveData<Any?>,
    private val repository: ExploreViewModel,
) {
    suspend operator fun invoke() {
        repository.exploreRepository.hasNoPlaces()
            .collect(ResultForwarder(liveData, 7))
    }
}
