/*
 * Rx endpoints for places: a paged listing, a filtered search of the "my" places, a single fetch,
 * muting, toggling and unsubscribing. Each returns a Single that runs only on subscription, and
 * every nullable query argument left null is dropped from the URL.
 */
package notify.remote

import cloud.fenvatia.component.place.data.remote.model.MutePlaceRequest
import cloud.fenvatia.component.place.data.remote.model.PlaceResponse
import cloud.fenvatia.component.place.data.remote.model.SubscribePlaceRequest
import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.notifyme.api.model.SubscriptionResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface PlaceApi {
    /**
     * isBookmark and limit are always sent, while page and languageCode are sent only when
     * non-null.
     */
    @GET("v1.2/places")
    fun getPlaces(
        @Query("isBookmark") isBookmark: Int,
        @Query("page") page: Int?,
        @Query("limit") limit: Int,
        @Query("languageCode") languageCode:String?
    ): Single<PageContent<PlaceResponse>>

    /**
     * A null keyword or categoryFilter omits that parameter, and both are sent as plain strings.
     */
    @GET("v1.3/places/my")
    fun searchMyPlaces(
        @Query("search") keyword: String?,
        @Query("categories") categoryFilter: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("languageCode") languageCode:String?
    ): Single<PageContent<SubscriptionResponse>>

    @GET("v1.3/places/{place_id}")
    fun getPlace(
        @Path("place_id") placeId: Int,
        @Query("languageCode") languageCode:String?
    ): Single<PlaceResponse>

    /**
     * The mute options go in the request body, and the place id goes only in the path.
     */
    @POST("v1.3/places/{place_id}/mute")
    fun mutePlace(@Path("place_id") placeId: Int, @Body body: MutePlaceRequest): Single<Any>

    /**
     * These toggles use the same paths as FeedApi.turnOnPlace and turnOffPlace.
     */
    @POST("v1.3/places/{place_id}/turn-on")
    fun turnOnPlace(@Path("place_id") placeId: Int): Single<Any>

    @POST("v1.3/places/{place_id}/turn-off")
    fun turnOffPlace(@Path("place_id") placeId: Int): Single<Any>

    /** Ends the subscription to the place (api.PlaceApi's call, for the feed's rx chains). */
    @POST("places/{place_id}/unsubscribe")
    fun unsubscribePlace(@Path("place_id") placeId: Int, @Body body: SubscribePlaceRequest): Single<Any>

}
