/*
 * Holds one beacon visit: position with its accuracies, the enter time, an optional exit time, and
 * the dwell.
 */
package app.beacon

data class BeaconLog(
    val id: Int,
    val beaconId: String,
    val lat: Double?,
    val lng: Double?,
    val alt: Double?,
    val horizontalAccuracyMagnitude: Float?,
    val verticalAccuracyMagnitude: Float?,
    val onEnterTimestamp: Long,
    val onExitTimestamp: Long?,
    val dwell: Long
)
