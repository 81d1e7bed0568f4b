/*
 * One non-null location fix with double coordinates, accuracy, distance and a moving flag.
 */
package cloud.fenvatia.notifyme.api.model

data class LocationPilotRequest(
    val timeStamp: Long,
    val latitude: Double,
    val longitude: Double,
    val distance: Int,
    val accuracy: Float,
    val name: String,
    val isMoving: Boolean,
)
