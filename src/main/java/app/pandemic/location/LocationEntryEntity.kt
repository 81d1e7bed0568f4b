package app.pandemic.location

// A place's pandemic service state: a row of PandemicServiceEntry (PandemicServiceLocationEntryDao, kind 8).
data class LocationEntryEntity(val placeId: Int, val status: Int)
