/*
 * One location fix from LocationEntryTable: time, position, distance, accuracy, name and movement.
 */
package app.pandemic.location

data class LocationEntry(
    val timeStamp: Long,
    val latitude: Double,
    val longitude: Double,
    val distance: Int,
    val accuracy: Float,
    val name: String,
    val isMoving: Boolean
)
