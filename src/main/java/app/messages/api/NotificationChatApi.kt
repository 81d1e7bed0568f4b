/*
 * Declares the Retrofit endpoints for a notification's message thread and a subscriber's
 * conversation list. Each returns a single RxJava page, paged by last_key and limit.
 */
package app.messages.api

import cloud.fenvatia.component.share.model.data.paging.CursorPageContent
import cloud.fenvatia.component.share.model.data.paging.OnePageContent
import cloud.fenvatia.notifyme.api.model.MessageResponse
import cloud.fenvatia.notifyme.chat.api.model.ConversationListResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationChatApi {

    /**
     * Message pages come back as a cursor page, while both conversation calls return a one-page
     * result.
     */
    @GET("v1/notification/{notification_id}/messages")
    fun getMessages(
        @Path("notification_id") notificationId: Int,
        @Query("last_key") lastKey: String?,
        @Query("limit") limit: Int
    ): Single<CursorPageContent<MessageResponse>>


    @GET("v1/subscriber/{parent_id}/conversations")
    fun getConversations(
        @Path("parent_id") userId: Int,
        @Query("last_key") lastKey: String?,
        @Query("limit") limit: Int
    ): Single<OnePageContent<ConversationListResponse>>

    /**
     * Uses the same path as getConversations and adds a search query parameter.
     */
    @GET("v1/subscriber/{parent_id}/conversations")
    fun searchConversations(
        @Path("parent_id") userId: Int,
        @Query("last_key") lastKey: String?,
        @Query("limit") limit: Int,
        @Query("search") search: String
    ): Single<OnePageContent<ConversationListResponse>>
}
