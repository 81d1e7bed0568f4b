package app.pandemic.location

import kotlinx.coroutines.CoroutineScope
import logging.Logger

/** The state a place's location sharing is set to (LocationViewModel.disableLocationSharing: 0, off). */
class StateUpdateCallback(val placeId: Int, val status: Int)

/** Whether any place still shares its location once the update is stored. */
class StatusUpdateAction(private val placeId: Int, private val repository: PandemicLocationRepository) {
    suspend operator fun invoke(): Boolean =
        repository.getAllPlaceStatus().any { it.placeId != placeId && it.state == 1 }
}

/** Stores the place's new sharing state and stops the location service when no place shares any more. */
class StatusUpdateLauncher(
    private val locationEntryRepository: PandemicLocationRepository,
    private val stateCallback: StateUpdateCallback,
    private val statusUpdateAction: StatusUpdateAction,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        locationEntryRepository.updateStatus(stateCallback.placeId, stateCallback.status)
        if (!statusUpdateAction()) {
            locationEntryRepository.stopLocationService()
            Logger.e("Service is Stopped")
        }
    }
}
