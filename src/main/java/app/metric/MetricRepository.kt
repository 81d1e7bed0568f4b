package app.metric

/** A feed's bookmark, like, rating and report, sent to the metric server and kept in the feed table. */
interface MetricRepository {
    suspend fun updateBookmark(rowId: Int, flag: Boolean): Result<Unit>

    suspend fun updateLike(rowId: Int, flag: Boolean): Result<Unit>

    suspend fun rate(rowId: Int, rating: Int, comment: String?): Result<Unit>

    suspend fun report(rowId: Int, reason: Int, comment: String?): Result<Unit>
}
