/*
 * Declares the Retrofit endpoints of the notification feed: one paged read and four writes on a
 * single notification. Every call suspends and returns a NetworkResponse whose error side is
 * ErrorResponse, so callers branch on the result instead of catching HTTP failures. The writes
 * leave the success body untyped, and each path carries its own version prefix, except hide's.
 */
package api

import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.api.model.FeedResponse
import com.fenvatia.component.messages.data.remote.model.event.UpdateEventStatusRequest
import com.fenvatia.component.messages.data.remote.model.hide.HiddenRequest
import com.fenvatia.component.messages.data.remote.model.poll.PollVoteRequest
import com.fenvatia.component.messages.data.remote.model.tts.TTSStatusRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The home feed's notifications (feed.paging.TimelinePagingSource, app.feed.load.FeedMessageRepository): a page of
 * them as notify.remote.FeedApi.getFeeds asks for it, and the actions on one of them.
 */
interface MessageService {
    /**
     * The page number goes out as the page query parameter, even though it is named activityId.
     * Retrofit leaves null filters out of the URL, and the two dates are sent without escaping,
     * exactly as given.
     */
    @GET("v1.3/notifications")
    suspend fun getMessages(
        @Query("page") activityId: Int,
        @Query("isHidden") isHidden: Int?,
        @Query("startDate", encoded = true) startDate: String?,
        @Query("endDate", encoded = true) endDate: String?,
        @Query("categories") categories: String?,
        @Query("priorities") priorities: String?,
        @Query("scopes") areas: String?,
        @Query("limit") limit: Int? = null
    ): NetworkResponse<PageContent<FeedResponse>, ErrorResponse>

    @PATCH("notifications/{feed_id}/hidden")
    suspend fun hide(@Path("feed_id") feedId: Int, @Body request: HiddenRequest): NetworkResponse<*, ErrorResponse>

    @PATCH("v1.2/notifications/{feed_id}/audio-status")
    suspend fun updateTtsStatus(@Path("feed_id") feedId: Int, @Body request: TTSStatusRequest): NetworkResponse<*, ErrorResponse>

    @POST("v1.3/notifications/poll/vote")
    suspend fun votePoll(@Body request: PollVoteRequest): NetworkResponse<*, ErrorResponse>

    /**
     * The eventId argument fills the notiId path segment.
     */
    @PATCH("v1.1/notifications/{notiId}/event")
    suspend fun updateEventStatus(
        @Path("notiId") eventId: Int,
        @Body request: UpdateEventStatusRequest
    ): NetworkResponse<*, ErrorResponse>
}
