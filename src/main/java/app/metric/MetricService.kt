/*
 * Declares the metric server's feed actions (bookmark, like, rate and report) as suspend calls.
 * Each call returns a NetworkResponse whose error side is ErrorResponse; MetricRepository sits
 * above these calls.
 */
package app.metric

import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import com.fenvatia.component.metric.data.remote.model.BookmarkUpdateRequest
import com.fenvatia.component.metric.data.remote.model.LikeRequest
import com.fenvatia.component.metric.data.remote.model.RateRequest
import com.fenvatia.component.metric.data.remote.model.ReportRequest
import xf.Body
import xf.n_2 as PATCH
import xf.s_2 as Path

/** The metric server's feed actions as suspend calls (the same endpoints as metric.remote.MetricApi). */
interface MetricService {
    /**
     * The feed id fills the {historyId} path segment; the other three calls carry the feed only in
     * their request bodies.
     */
    @PATCH("notifications/{historyId}/bookmark")
    suspend fun updateBookmark(@Path("historyId") feedId: Int, @Body request: BookmarkUpdateRequest): NetworkResponse<Unit?, ErrorResponse>

    /**
     * This path ends with a slash, unlike the others, and is sent exactly as written.
     */
    @PATCH("notifications/like/")
    suspend fun updateLike(@Body request: LikeRequest): NetworkResponse<Unit?, ErrorResponse>

    @PATCH("notifications/rate")
    suspend fun rate(@Body request: RateRequest): NetworkResponse<Unit?, ErrorResponse>

    @PATCH("notifications/report")
    suspend fun report(@Body request: ReportRequest): NetworkResponse<Unit?, ErrorResponse>
}
