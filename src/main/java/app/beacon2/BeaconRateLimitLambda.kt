/*
 * Coroutine body that sends the stored beacon data list to the rate-limit API and stores the
 * returned rate limiter in the action sink. It then maps the returned feeds and persists them. Any
 * Exception from these steps is logged and not rethrown.
 */
package app.beacon2

import app.feed.mapper.FeedMapper
import cloud.fenvatia.notifyme.api.model.BeaconDataRequest
import cloud.fenvatia.notifyme.api.model.BeaconNotiRequest
import ib.ActionStore
import kotlinx.coroutines.CoroutineScope
import yf.Logger

class BeaconRateLimitLambda(
    private val repository: ActionStore,
    private val feeds: List<BeaconDataRequest>
) : suspend (CoroutineScope) -> Unit {
    // The coroutine-lambda form UiEventCollector 20 builds it in (its completion is not used)
    constructor(repository: ActionStore, feeds: List<BeaconDataRequest>, completion: Any?) : this(repository, feeds)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val request = BeaconNotiRequest(feeds)
            val response = repository.beaconApi.checkRateLimit(request)

            repository.actionSink.updateRateLimiter(response.rateLimiter)

            // The DAO insert and saveFeeds both get the same mapped list, and an empty mapping
            // skips both writes.
            FeedMapper.mapFeeds(response.feeds).let { feeds ->
                if (feeds.isNotEmpty()) {
                    repository.feedDao.insertAll(feeds)

                    repository.saveFeeds(feeds)
                }
            }
        } catch (e: Exception) {
            Logger.logException(e, "Error processing beacon rateLimiter request")
        }
    }
}
