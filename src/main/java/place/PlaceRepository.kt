package place

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * A place's subscription actions and its locally stored subscribe status (app.feed2.PlaceRepositoryImpl).
 * The status codes are those of SubscribeStateMapper.toStatusCode (3 subscribed, 2 requested, 0 none).
 */
interface PlaceRepository {
    suspend fun followPlace(placeId: Int): Flow<Any?>
    suspend fun resolvePlace(placeId: Int): Flow<Any?>
    suspend fun cancelPlace(placeId: Int): Flow<Any?>
    suspend fun unsubscribePlace(placeId: Int): Flow<Any?>
    fun getSubscribeStatus(placeId: Int): Flow<Any?>
    fun setSubscribeStatus(placeId: Int, status: Int): Flow<Any?>

    // The stored subscribe status of the place
    suspend fun getLocationEntry(placeId: Int): Int? = getSubscribeStatus(placeId).first() as Int?

    // Stores the place's subscribe status once a request went through
    fun rateLimitFlow(placeId: Int, status: Int): Flow<Any?>? = setSubscribeStatus(placeId, status)

    // The subscribe steps of the location view models (app.bootstrap.ResultDispatchLambda, ObserveResultsLambda):
    // follow, unsubscribe, ask to join a curated place, cancel the request, the stored status
    suspend fun subscribeForUpdates(placeId: Int): Flow<Any?>? = followPlace(placeId)
    suspend fun unsubscribe(placeId: Int): Flow<Any?>? = unsubscribePlace(placeId)
    suspend fun getPlaceSpeakerOnUuid(placeId: Int): Flow<Any?>? = resolvePlace(placeId)
    suspend fun getPlaceSpeakerOnId(placeId: Int): Flow<Any?>? = cancelPlace(placeId)
    fun profileInfoByApiId(placeId: Int): Flow<Any?>? = getSubscribeStatus(placeId)
}
