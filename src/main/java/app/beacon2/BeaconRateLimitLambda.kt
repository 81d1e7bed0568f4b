package app.beacon2

import app.feed.mapper.FeedMapper
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.api.model.BeaconNotiRequest
import ib.ActionStore
import kotlinx.coroutines.CoroutineScope
import yf.Logger

class BeaconRateLimitLambda(
    private val repository: ActionStore,
    private val feeds: ArrayList<Feed>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val request = BeaconNotiRequest(feeds)
            val response = repository.beaconApi.checkRateLimit(request)

            repository.actionSink.updateRateLimiter(response.rateLimiter)

            FeedMapper.mapFeeds(response.feeds).let { feeds ->
                if (feeds.isNotEmpty()) {
                    repository.feedDao.replaceFeeds(feeds)

                    repository.saveFeeds(feeds)
                }
            }
        } catch (e: Exception) {
            Logger.logException(e, "Error processing beacon rateLimiter request")
        }
    }
}
