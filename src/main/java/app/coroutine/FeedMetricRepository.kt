/*
 * Implements MetricRepository by pairing each MetricService request with a local FeedDao write,
 * each run through withTransaction. Bookmark and like write the new flag before the request and
 * pass the inverted flag to the onFailed block. Rate and report write only around the response:
 * null in the block given to mapEmptyResult, or the submitted value when a specific client error
 * code comes back, which is then reported as success.
 */
package app.coroutine

import app.database.withTransaction
import app.feed.query2.FeedDao
import app.feed.query2.FeedFlagTask
import app.feed.query2.FeedNullableUpdateTask
import app.metric.MetricRepository
import app.metric.MetricService
import cloud.fenvatia.component.share.model.domain.error.DefaultError
import cloud.fenvatia.network.extension.mapEmptyResult
import cloud.fenvatia.network.extension.onFailed
import cloud.fenvatia.network.utils.toInt
import com.fenvatia.component.metric.data.remote.model.BookmarkUpdateRequest
import com.fenvatia.component.metric.data.remote.model.LikeRequest
import com.fenvatia.component.metric.data.remote.model.RateObject
import com.fenvatia.component.metric.data.remote.model.RateRequest
import com.fenvatia.component.metric.data.remote.model.ReportObject
import com.fenvatia.component.metric.data.remote.model.ReportRequest

class FeedMetricRepository(
    private val metricService: MetricService,
    val feedDao: FeedDao
) : MetricRepository{
    override suspend fun updateBookmark(rowId: Int, flag: Boolean): Result<Unit> {
        // The flag is written locally before the network call; the final argument 0 separates this
        // task from updateLike, which passes 1.
        withTransaction(feedDao.database, FeedFlagTask(feedDao, flag, rowId, 0))
        // The flag goes over the wire as an Int, and the onFailed block writes !flag back to undo
        // the early local write.
        return metricService.updateBookmark(rowId, BookmarkUpdateRequest(flag.toInt())).mapEmptyResult()
            .onFailed { withTransaction(feedDao.database, FeedFlagTask(feedDao, !flag, rowId, 0)) }
    }

    override suspend fun updateLike(rowId: Int, flag: Boolean): Result<Unit> {
        withTransaction(feedDao.database, FeedFlagTask(feedDao, flag, rowId, 1))
        return metricService.updateLike(LikeRequest(listOf(rowId))).mapEmptyResult()
            .onFailed { withTransaction(feedDao.database, FeedFlagTask(feedDao, !flag, rowId, 1)) }
    }

    override suspend fun rate(rowId: Int, rating: Int, comment: String?): Result<Unit> {
        // The block passed to mapEmptyResult clears the stored rating by writing null for this
        // row.
        return metricService.rate(RateRequest(listOf(RateObject(rowId, rating, comment)))).mapEmptyResult{
            withTransaction(feedDao.database, FeedNullableUpdateTask(feedDao, null, rowId, 1))
        }.let { result ->
            // Error code 628 is treated as success: the rating is stored locally
            if (result.exceptionOrNull().let { it is DefaultError.HttpClientError && it.code == 628 }) {
                // The submitted rating, not null, is stored, so the row keeps what the user sent.
                withTransaction(feedDao.database, FeedNullableUpdateTask(feedDao, rating, rowId, 1))
                Result.success(Unit)
            } else {
                // A successful result has no exception, so the check above is false and it is
                // returned unchanged, as is any other failure.
                result
            }
        }
    }

    override suspend fun report(rowId: Int, reason: Int, comment: String?): Result<Unit> {
        // Same shape as rate, but the final argument is 0 and the special code is 627.
        return metricService.report(ReportRequest(listOf(ReportObject(rowId, reason, comment)))).mapEmptyResult(
            action = {
                withTransaction(feedDao.database, FeedNullableUpdateTask(feedDao, null, rowId, 0))
            }
        ).let { result ->
            // Error code 627 is treated as success: the report is stored locally
            if (result.exceptionOrNull().let { it is DefaultError.HttpClientError && it.code == 627 }) {
                // The submitted reason is stored locally before success is returned.
                withTransaction(feedDao.database, FeedNullableUpdateTask(feedDao, reason, rowId, 0))
                Result.success(Unit)
            } else {
                result
            }
        }
    }
}
