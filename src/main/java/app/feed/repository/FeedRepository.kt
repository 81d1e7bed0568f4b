/*
 * Sits between feed actions and both remote services and local storage. Send methods forward a
 * request to one remote API and turn the response into a ResultWrapper through wrapper(), so
 * callers get one result type. Clear and purge apply the same call to the notification store and
 * then the feed store. Beyond the injected dependencies, the class keeps no state of its own.
 */
package app.feed.repository

import app.cache.ResultWrapper
import app.feed.query2.FeedDao
import app.notifications.db.NotificationDao
import com.fenvatia.component.messages.data.remote.model.tts.TTSStatusRequest
import com.fenvatia.component.metric.data.remote.model.BookmarkUpdateRequest
import com.fenvatia.component.metric.data.remote.model.LikeRequest
import com.fenvatia.component.metric.data.remote.model.MediaOpenedRequest
import metric.remote.MetricCoroutineApi
import notify.remote.NotificationApi

/**
 * Metric calls go to metricService, while audio status goes to feedServiceNew.
 */
class FeedRepository(private val metricService: MetricCoroutineApi,
                     private val feedServiceNew: NotificationApi,
                     private val notificationDao: NotificationDao,
                     private val feedDao: FeedDao){

    /**
     * Suspends until the remote call returns, then wraps its response.
     */
    suspend fun sendBookmarkUpdate(notificationId : Int,bookmarkUpdateRequest: BookmarkUpdateRequest):ResultWrapper{
        return metricService.updateBookmarkSuspend(notificationId,bookmarkUpdateRequest).wrapper()
    }

    /**
     * Notifications are cleared before the feed, one after the other in this coroutine, so if the
     * first call throws, the feed is left unchanged. Both DAOs take the flag first and geoId
     * second.
     */
    suspend fun clearNotificationsAndFeed(geoId : Int, isCancel : Boolean) {
        notificationDao.agencyClear(isCancel,geoId)
        feedDao.agencyClear(isCancel,geoId)
    }

    /**
     * Goes through the notification API rather than the metric service.
     */
    suspend fun sendTtsStatus(notificationId : Int, ttsStatusRequest: TTSStatusRequest):ResultWrapper{
        return feedServiceNew.updateAudioStatus(notificationId,ttsStatusRequest).wrapper()
    }

    suspend fun sendMediaOpened(notificationId : Int, mediaOpenedRequest: MediaOpenedRequest):ResultWrapper{
        return metricService.markMediaOpenedSuspend(notificationId,mediaOpenedRequest).wrapper()
    }

    /**
     * This is the only send method without a separate notification id argument.
     */
    suspend fun sendLike(likeRequest: LikeRequest):ResultWrapper{
        return metricService.updateLikeSuspend(likeRequest).wrapper()
    }

    /**
     * Uses the same order and flag-then-geoId argument order as clearNotificationsAndFeed.
     */
    suspend fun purgeNotificationsAndFeed(geoId : Int,isGlobal : Boolean){
        notificationDao.agencyPurge(isGlobal,geoId)
        feedDao.agencyPurge(isGlobal,geoId)
    }
}
