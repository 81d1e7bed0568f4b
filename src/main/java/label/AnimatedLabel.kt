package label

import api.PlaceApi

/** One of R8's merged static holders; here the place request PlaceLookup makes (the place in no particular language). */
object AnimatedLabel {
    @JvmStatic
    suspend fun requestPlace(placeApi: PlaceApi, placeId: Int) = placeApi.getPlace(placeId, null)
}
