/*
 * Declares the place endpoints as annotated interface methods, each bound to a path string, some
 * with a version prefix. All methods suspend except setBookmarkRx, which returns an RxJava Single.
 * Most results come wrapped in NetworkResponse, with either ErrorResponse or Any on the error
 * side; searchPlaces instead returns its PageContent directly. Paths holding {place_id} or
 * {topic_id} are paired with a parameter tagged with that same name.
 */
package api

import cloud.fenvatia.component.place.data.remote.model.BookmarkUpdateRequest
import cloud.fenvatia.component.place.data.remote.model.FollowTopicUpdateRequest
import cloud.fenvatia.component.place.data.remote.model.MutePlaceRequest
import cloud.fenvatia.component.place.data.remote.model.PlaceResponse
import cloud.fenvatia.component.place.data.remote.model.SubscribePlaceRequest
import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import io.reactivex.Single
import xf.a_2
import xf.f_2
import xf.n_2
import xf.o_2
import xf.s_2
import xf.t_2

/**
 * Provides api interface to get places.
 */
interface PlaceApi {

    /**
     * Search places
     */
    @f_2("v1.2/places")
    suspend fun searchPlaces(
        @t_2("search") keyword: String?,
        @t_2("categories") categoryFilter: String?,
        @t_2("page") page: Int?,
        @t_2("limit") limit: Int?,
        @t_2("cityId") cityId: Int?,
        @t_2("latitude") latitude: Double?,
        @t_2("longitude") longitude: Double?,
        @t_2("sort") sort: String?,
        @t_2("languageCode") languageCode: String?
    ): PageContent<PlaceResponse>

    /**
     * Unlike search and getPlace, this path has no version prefix. Both result sides are Any, so
     * callers get no typed error.
     */
    @n_2("places/{place_id}/bookmark")
    suspend fun setBookmark(
        @s_2("place_id") placeId: Int,
        @a_2 partialUpdateRequest: BookmarkUpdateRequest
    ): NetworkResponse<Any, Any>

    /**
     * Uses the same annotation, path and body as setBookmark, for RxJava callers; the outcome
     * arrives through the Single instead of a NetworkResponse.
     */
    @n_2("places/{place_id}/bookmark")
    fun setBookmarkRx(
        @s_2("place_id") placeId: Int,
        @a_2 partialUpdateRequest: BookmarkUpdateRequest
    ): Single<Any>

    @o_2("places/{place_id}/subscribe")
    suspend fun subscribePlace(
        @s_2("place_id") placeId: Int,
        @a_2 body: SubscribePlaceRequest
    ): NetworkResponse<Any, Any>

    /**
     * Takes the same request type and unversioned path shape as subscribePlace; only the final
     * segment differs.
     */
    @o_2("places/{place_id}/unsubscribe")
    suspend fun unsubscribePlace(
        @s_2("place_id") placeId: Int,
        @a_2 body: SubscribePlaceRequest
    ): NetworkResponse<Any, Any>

    /**
     * Versioned v1.1 and sends only the id, with no body.
     */
    @o_2("v1.1/places/{place_id}/follow")
    suspend fun followPlace(
        @s_2("place_id") placeId: Int
    ): NetworkResponse<Any, Any>

    @o_2("places/{place_id}/cancel")
    suspend fun cancelPlace(
        @s_2("place_id") placeId: Int
    ): NetworkResponse<Any, Any>

    /**
     * Retrieves a place
     */
    @f_2("v1.3/places/{place_id}")
    suspend fun getPlace(
        @s_2("place_id") placeId: Int,
        @t_2("languageCode") languageCode: String?
    ): NetworkResponse<PlaceResponse, ErrorResponse>

    /**
     * The Unit success side means callers only learn whether the call worked; failures come back
     * as ErrorResponse. turnOffPlace mirrors this call.
     */
    @o_2("v1.3/places/{place_id}/turn-on")
    suspend fun turnOnPlace(
        @s_2("place_id") placeId: Int
    ): NetworkResponse<Unit, ErrorResponse>

    @o_2("v1.3/places/{place_id}/turn-off")
    suspend fun turnOffPlace(
        @s_2("place_id") placeId: Int
    ): NetworkResponse<Unit, ErrorResponse>

    /**
     * The only call keyed by topic_id instead of place_id.
     */
    @o_2("v1.3.1/topics/{topic_id}/follow")
    suspend fun followTopic(
        @s_2("topic_id") topicId: Int, @a_2 status: FollowTopicUpdateRequest
    ): NetworkResponse<Any, ErrorResponse>

    @o_2("v1.3/places/{place_id}/mute")
    suspend fun mutePlace(
        @s_2("place_id") placeId: Int, @a_2 body: MutePlaceRequest
    ): NetworkResponse<Unit, ErrorResponse>
}
