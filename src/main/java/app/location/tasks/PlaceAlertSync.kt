/*
 * Uploads all stored location entries, but only when there are entries and at least one place
 * status has state 1. Each entry is copied field by field into a LocationPilotRequest, and the
 * whole list goes out as one LocationRequestModel.
 */
package app.location.tasks

import cloud.fenvatia.notifyme.api.model.LocationPilotRequest
import cloud.fenvatia.notifyme.api.model.LocationRequestModel
import cloud.fenvatia.notifyme.location.movementService.LocationAlertReceiver
import kotlinx.coroutines.CoroutineScope

class PlaceAlertSync(private val receiver: LocationAlertReceiver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result = receiver.locationEntryRepository.getLocationEntries()
        val userStatus = receiver.locationEntryRepository.getAllPlaceStatus()
        if (result.isNotEmpty() && userStatus.isNotEmpty()) {
            val isInTouch = userStatus.firstOrNull { place -> place.state == 1 }
            if (isInTouch != null) {
                // Failures are swallowed and the response is drained unread; entries are not
                // cleared here, so a later run sends them again.
                runCatching {
                    receiver.placePandemicRepository.postLocation(LocationRequestModel(result.map {
                        LocationPilotRequest(
                            it.timeStamp,
                            it.latitude,
                            it.longitude,
                            it.distance,
                            it.accuracy,
                            it.name,
                            it.isMoving
                        )
                    }))
                        .collect { }

                }
            }
        }
    }
}
