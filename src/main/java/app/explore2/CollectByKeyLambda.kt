/*
 * Collects the repository's place-name availability flow for the key, passing each emission to a
 * ResultForwarder bound to liveData, and suspends until the flow ends.
 */
package app.explore2

import app.bootstrap.ResultForwarder
import androidx.lifecycle.MutableLiveData

internal class CollectByKeyLambda(
    private val repository: ExploreViewModel,
    private val key: String,
    private val liveData: MutableLiveData<Any?>,
) {
    suspend operator fun invoke() {
        repository.exploreRepository.isPlaceNameAvailable(key)
            .collect(ResultForwarder(liveData, 8))
    }
}
