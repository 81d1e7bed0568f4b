/*
 * Suspend versions of the bookmark, media-opened and like calls from MetricApi, using the same
 * paths but returning NetworkResponse<Any, Any> instead of Completable, so a coroutine caller
 * receives the result directly.
 */
package metric.remote

import cloud.fenvatia.network.NetworkResponse

import com.fenvatia.component.metric.data.remote.model.BookmarkUpdateRequest
import com.fenvatia.component.metric.data.remote.model.LikeRequest
import com.fenvatia.component.metric.data.remote.model.MediaOpenedRequest

import xf.a_2
import xf.n_2
import xf.s_2

interface MetricCoroutineApi {

    @n_2("notifications/{historyId}/bookmark")
    suspend fun updateBookmarkSuspend(
        @s_2("historyId") notificationId: Int,
        @a_2 request: BookmarkUpdateRequest
    ): NetworkResponse<Any, Any>

    /**
     * The path key here is {notificationId}, matching this parameter's annotation, so the resolved
     * URL has the same shape as MetricApi.markMediaOpened.
     */
    @n_2("notifications/{notificationId}/open")
    suspend fun markMediaOpenedSuspend(
        @s_2("notificationId") notificationId: Int,
        @a_2 request: MediaOpenedRequest
    ): NetworkResponse<Any, Any>

    @n_2("notifications/like/")
    suspend fun updateLikeSuspend(
        @a_2 request: LikeRequest
    ): NetworkResponse<Any, Any>
}
