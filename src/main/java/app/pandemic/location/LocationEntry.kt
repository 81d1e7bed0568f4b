package app.pandemic.location

internal data class LocationEntry(
    val timeStamp: Long,
    val latitude: Double,
    val longitude: Double,
    val distance: Int,
    val accuracy: Float,
    val name: String,
    val isMoving: Boolean
)
