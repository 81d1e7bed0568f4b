package ib

import app.feed.mapper.FeedDeleteRequest
import app.feed.mapper.NotificationDaos
import app.feed.query2.FeedDao
import cloud.fenvatia.database.feed.model.Feed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notify.remote.BeaconApi
import ratelimit.ActionSink
import ratelimit.BeaconRateLimiter

/**
 * The beacon scan's processor (BeaconScanService.beaconProcessor; R8 put it under this name): BeaconRateLimitLambda
 * sends it the beacons seen and it asks [beaconApi] for their notifications, keeps the rate limits the service answers
 * with ([actionSink]; UiEventCollector 20 skips beacons by [fourth]), stores the notifications ([feedDao]) and marks
 * them as new for the beacon tab's badge ([saveFeeds]).
 */
class ActionStore(
    @JvmField val beaconApi: BeaconApi,
    @JvmField val actionSink: ActionSink,
    @JvmField val feedDao: FeedDao,
    @JvmField val fourth: BeaconRateLimiter,
    private val newBeaconNotificationDao: NotificationDaos,
) {
    /** One new_beacon_notification row per notification (BeaconNotificationCounter counts those still new). */
    suspend fun saveFeeds(feeds: List<Feed>?) = withContext(Dispatchers.IO) {
        feeds?.forEach { feed ->
            newBeaconNotificationDao.database.runInTransaction { newBeaconNotificationDao.feedDao.insert(FeedDeleteRequest(feed.id)) }
        }
        Unit
    }
}
