/*
 * Declares the calls made against the metric server: marking a notification read or opened,
 * bookmarking, liking, rating, reporting, updating the parent last-seen time and updating
 * delivery. Paths with {historyId} or {id} take that segment from the Int parameter annotated with
 * the same key. All of these return Completable except updateDelivered, which alone returns
 * Single<Any> under a different annotation.
 */
package metric.remote

import com.fenvatia.component.metric.data.remote.model.BookmarkUpdateRequest
import com.fenvatia.component.metric.data.remote.model.DeliveredRequest
import com.fenvatia.component.metric.data.remote.model.LikeRequest
import com.fenvatia.component.metric.data.remote.model.MediaOpenedRequest
import com.fenvatia.component.metric.data.remote.model.OpenFeedRequest
import com.fenvatia.component.metric.data.remote.model.RateRequest
import com.fenvatia.component.metric.data.remote.model.ReportRequest

import io.reactivex.Completable
import io.reactivex.Single

import xf.a_2
import xf.n_2
import xf.p_2
import xf.s_2

interface MetricApi {

    /**
     * The Kotlin parameter is named feedId but fills the {historyId} segment. markFeedRead,
     * updateBookmark and markMediaOpened all share this shape.
     */
    @n_2("notifications/{historyId}/read")
    fun markFeedRead(
        @s_2("historyId") feedId: Int,
        @a_2 request: OpenFeedRequest
    ): Completable

    @n_2("notifications/{historyId}/bookmark")
    fun updateBookmark(
        @s_2("historyId") feedId: Int,
        @a_2 request: BookmarkUpdateRequest
    ): Completable

    @n_2("notifications/rate")
    fun rateNotification(@a_2 request: RateRequest): Completable

    @n_2("notifications/{historyId}/open")
    fun markMediaOpened(
        @s_2("historyId") feedId: Int,
        @a_2 request: MediaOpenedRequest
    ): Completable

    /**
     * Update Parent Last Seen API
     */
    @n_2("parents/last-seen")
    fun updateParentLastSeen(): Completable

    @n_2("notifications/like/")
    fun updateLike(@a_2 request: LikeRequest): Completable

    @n_2("notifications/report")
    fun reportNotification(@a_2 request: ReportRequest): Completable

    @p_2("notifications/{id}")
    fun updateDelivered(
        @s_2("id") notiHistoryId: Int,
        @a_2 request: DeliveredRequest
    ): Single<Any>
}
