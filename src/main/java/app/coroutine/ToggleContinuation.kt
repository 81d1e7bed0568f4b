/*
 * Suspends on repository.rate with arguments 0, 0 and null, returning its result.
 */
package app.coroutine

class ToggleContinuation(private val repository: FeedMetricRepository) {

    suspend fun run() = repository.rate(0, 0, null)
}
