/*
 * One beacon visit record: the enter time and dwell are required, while the exit time, position
 * and accuracy fields may be null.
 */
package cloud.fenvatia.notifyme.api.model

data class BeaconStatistic(
    val beaconPhysicalId: String,
    val lat: Double?,
    val lng: Double?,
    val onEnter: Long,
    val onExit: Long?,
    val alt: Double?,
    val horizontalAccuracyMagnitude: Float?,
    val verticalAccuracyMagnitude: Float?,
    val dwell: Long
)
