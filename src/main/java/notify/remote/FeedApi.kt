/*
 * Rx endpoints for the notification feed: audio status, hiding an item, a paged listing, a single
 * fetch and per-place on/off toggles. Each returns a Completable or Single that runs only when
 * subscribed.
 */
package notify.remote

import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.notifyme.api.model.FeedResponse
import com.fenvatia.component.messages.data.remote.model.hide.HiddenRequest
import com.fenvatia.component.messages.data.remote.model.tts.TTSStatusRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface FeedApi {
    /**
     * A Completable discards any body, so only success or error reaches the subscriber.
     */
    @PATCH("v1.2/notifications/{feed_id}/audio-status")
    fun updateAudioStatus(
        @Path("feed_id") feedId: Int,
        @Body request: TTSStatusRequest
    ): Completable

    @PATCH("notifications/{feed_id}/hidden")
    fun updateHidden(@Path("feed_id") feedId: Int, @Body request: HiddenRequest): Single<Any>

    /**
     * Each nullable filter left null is omitted from the query string. startDate and endDate are
     * inserted without encoding, so callers must pass them already URL-encoded.
     */
    @GET("v1.3/notifications")
    fun getFeeds(
        @Query("page") page: Int,
        @Query("limit") perPage: Int,
        @Query("isHidden") isHidden: Int?,
        @Query("placeId") placeId: Int?,
        @Query("isBookmark") isBookmark: Int?,
        @Query("type") type: Int?,
        @Query("startDate", encoded = true) startDate: String?,
        @Query("endDate", encoded = true) endDate: String?,
        @Query("categories") categories: String?,
        @Query("priorities") priorities: String?,
        @Query("scopes") scopes: String?
    ): Single<PageContent<FeedResponse>>

    /**
     * Retrofit rejects a null id when the call is built, because path values must be non-null.
     */
    @GET("v1.3/notifications/{feed_id}")
    fun getFeed(@Path("feed_id") id: Int?): Single<FeedResponse>

    /**
     * These two methods use the same paths as the matching PlaceApi methods.
     */
    @POST("v1.3/places/{place_id}/turn-off")
    fun turnOffPlace(@Path("place_id") placeId: Int): Single<Any>

    @POST("v1.3/places/{place_id}/turn-on")
    fun turnOnPlace(@Path("place_id") placeId: Int): Single<Any>
}
