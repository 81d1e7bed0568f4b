/*
 * Suspends on repository.updateBookmark with 0 and false, returning its result.
 */
package app.coroutine

class StartContinuation(private val repository: FeedMetricRepository) {

    suspend fun run() = repository.updateBookmark(0, false)
}
