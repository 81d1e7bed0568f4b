/*
 * Suspends on repository.updateLike with 0 and false, returning its result.
 */
package app.coroutine

class StopContinuation(private val repository: FeedMetricRepository) {

    suspend fun run() = repository.updateLike(0, false)
}
