package app.bluetooth

/**
 * Result object for a beacon scan.
 *
 * @param id The ID of the beacon.
 * @param distance The estimated distance to the beacon.
 */
data class BeaconResult(
    val id: String,
    val distance: Double
) {
    override fun toString() = "BeaconResult(id=$id, distance=$distance)"
}
