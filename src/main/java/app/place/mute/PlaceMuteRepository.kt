/*
 * Wraps PlaceApi calls for one place id and converts each response: fetchPlace maps the body
 * through PlaceResultMapper, while the mute, unmute and delete calls use mapEmptyResult with a
 * result object given this repository and the place id.
 */
package app.place.mute

import app.place2.PlaceDao
import api.PlaceApi
import cloud.fenvatia.component.place.data.remote.model.MutePlaceRequest
import cloud.fenvatia.network.extension.mapEmptyResult
import cloud.fenvatia.network.extension.mapResult

class PlaceMuteRepository(
    private val placeService: PlaceApi,
    val placeDao: PlaceDao
) {

    /**
     * getPlace receives null as its second argument.
     */
    suspend fun fetchPlace(placeId: Int) = placeService.getPlace(placeId, null)
        .mapResult(PlaceResultMapper())

    /**
     * MutePlaceRequest takes the category id first and the duration second, the reverse of this
     * method's parameter order; deletePlace below calls turnOffPlace.
     */
    suspend fun mutePlace(placeId: Int, muteDuration: Int, place_category_id: Int) =
        placeService.mutePlace(placeId, MutePlaceRequest(place_category_id, muteDuration))
            .mapEmptyResult(MutePlaceResult(muteDuration, this, placeId))

    suspend fun unmutePlace(placeId: Int) =
        placeService.turnOnPlace(placeId).mapEmptyResult(UnmutePlaceResult(this, placeId))

    suspend fun deletePlace(placeId: Int) =
        placeService.turnOffPlace(placeId).mapEmptyResult(DeletePlaceResult(this, placeId))
}
