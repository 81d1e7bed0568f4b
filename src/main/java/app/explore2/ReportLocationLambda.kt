/*
 * Starts the repository's nearby-place observation for the beacon, location and enabled flag. It
 * passes a CompositeLambda bound to liveData, cast to the expected callback of two nullable
 * doubles and an Int.
 */
package app.explore2

import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.dispatch.CompositeLambda

internal class ReportLocationLambda(
    private val repository: ExploreViewModel,
    private val beaconId: String,
    private val isEnabled: Boolean,
    private val location: android.location.Location,
    private val liveData: MutableLiveData<Any?>,
) {
    suspend operator fun invoke() {
        repository.exploreRepository.observePlacesNearby(
            beaconId, isEnabled, location,
            CompositeLambda(liveData, 14) as (Double?, Double?, Int) -> Unit
        )
    }
}
