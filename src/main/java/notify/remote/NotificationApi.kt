/*
 * Coroutine endpoints for notifications: audio status, voucher redemption, event status, and two
 * feed listings on the same v1.3 path. Most results come wrapped in NetworkResponse, with
 * ErrorResponse as the error type where declared and left open elsewhere. getFeedsUpcoming instead
 * returns the page directly.
 */
package notify.remote

import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.api.model.FeedResponse
import cloud.fenvatia.notifyme.api.model.UpdateNotificationEventStatusRequest
import cloud.fenvatia.notifyme.api.model.VoucherUpdateRequest
import com.fenvatia.component.messages.data.remote.model.tts.TTSStatusRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {
    /**
     * This is the same endpoint as FeedApi.updateAudioStatus, here as a suspend call.
     */
    @PATCH("v1.2/notifications/{feed_id}/audio-status")
    suspend fun updateAudioStatus(
        @Path("feed_id") feedId: Int,
        @Body request: TTSStatusRequest
    ): NetworkResponse<*, *>

    /**
     * A null feedId is rejected by Retrofit when the call is built, because path values must be
     * non-null.
     */
    @PATCH("v1.2/notifications/{id}/redeem")
    suspend fun redeemVoucher(
        @Path("id") feedId: Int?,
        @Body request: VoucherUpdateRequest
    ): NetworkResponse<*, ErrorResponse>

    /**
     * The leading slash resolves this path from the host root, not under the base URL path.
     */
    @PATCH("/v1.1/notifications/{notiId}/event")
    suspend fun updateEventStatus(
        @Path("notiId") notiId: Int,
        @Body request: UpdateNotificationEventStatusRequest
    ): NetworkResponse<*, *>

    /**
     * Here placeId is non-null, so it is always sent. Other null filters are dropped, and the
     * dates must arrive already encoded.
     */
    @GET("v1.3/notifications")
    suspend fun getFeedsWithMeta(
        @Query("page") page: Int?,
        @Query("limit") perPage: Int?,
        @Query("isHidden") isHidden: Int?,
        @Query("placeId") placeId: Int,
        @Query("isBookmark") isBookmark: Int?,
        @Query("type") type: Int?,
        @Query("startDate", encoded = true) startDate: String?,
        @Query("endDate", encoded = true) endDate: String?,
        @Query("categories") categories: String?,
        @Query("level") level: Int?,
        @Query("scopes") scopes: String?
    ): NetworkResponse<PageContent<FeedResponse>, *>

    /**
     * isUpcoming is always sent. Errors throw from the suspend call instead of being wrapped.
     */
    @GET("v1.3/notifications")
    suspend fun getFeedsUpcoming(
        @Query("page") page: Int?,
        @Query("limit") perPage: Int?,
        @Query("isHidden") isHidden: Int?,
        @Query("placeId") placeId: Int?,
        @Query("isBookmark") isBookmark: Int?,
        @Query("type") type: Int?,
        @Query("startDate", encoded = true) startDate: String?,
        @Query("endDate", encoded = true) endDate: String?,
        @Query("categories") categories: String?,
        @Query("level") level: Int?,
        @Query("scopes") scopes: String?,
        @Query("isUpcoming") isUpcoming: Int
    ): PageContent<FeedResponse>
}
