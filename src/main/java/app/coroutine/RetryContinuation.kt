/*
 * Suspends on repository.report with arguments 0, 0 and null, returning its result.
 */
package app.coroutine

class RetryContinuation(private val repository: FeedMetricRepository) {

    suspend fun run() = repository.report(0, 0, null)
}
