/*
 * Wraps a list of LocationPilotRequest fixes in a single object.
 */
package cloud.fenvatia.notifyme.api.model

data class LocationRequestModel(
    val locations: List<LocationPilotRequest>,
)
