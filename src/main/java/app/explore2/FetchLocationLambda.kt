/*
 * Writes the repository's emptiness check for the filter into target; because it sets value
 * directly, invoke must run on the main thread.
 */
package app.explore2

import androidx.lifecycle.MutableLiveData
import feed.cursor.PlaceFilter

internal class FetchLocationLambda(
    private val target: MutableLiveData<Any?>,
    private val repository: ExploreViewModel,
    private val request: PlaceFilter,
) {
    suspend operator fun invoke() {
        target.value = repository.exploreRepository.isPlaceListEmpty(request)
    }
}
