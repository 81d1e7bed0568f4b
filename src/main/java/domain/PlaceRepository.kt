package domain

import kotlinx.coroutines.flow.Flow

/**
 * place.PlaceRepository under the names app.forecast.PlaceRepositoryImpl (the explore screen's repository) gives its
 * members: follow, stored status, subscribe, cancel, unsubscribe and storing the status, in that order.
 */
interface PlaceRepository : place.PlaceRepository {
    suspend fun loadPlace(placeId: Int): Flow<Any?>
    fun countPlaces(locationId: Int): Flow<Any?>
    suspend fun fetchPlaces(cityId: Int): Flow<Any?>
    suspend fun fetchCityPlaces(cityId: Int): Flow<Any?>
    suspend fun subscribePlace(placeId: Int): Flow<Any?>
    fun updatePlace(locationId: Int, flag: Int): Flow<Any?>

    override suspend fun followPlace(placeId: Int) = loadPlace(placeId)
    override fun getSubscribeStatus(placeId: Int) = countPlaces(placeId)
    override suspend fun resolvePlace(placeId: Int) = fetchPlaces(placeId)
    override suspend fun cancelPlace(placeId: Int) = fetchCityPlaces(placeId)
    override suspend fun unsubscribePlace(placeId: Int) = subscribePlace(placeId)
    override fun setSubscribeStatus(placeId: Int, status: Int) = updatePlace(placeId, status)
}
