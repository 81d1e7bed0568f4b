package app.pandemic.location

// The last position the travelled distance counts from: a row of LocationDistanceTable (kind 9).
data class LocationDistanceEntity(val stock: Long, val latitude: Double, val longitude: Double, val accuracy: Float)
