/*
 * Connects the feed screens' actions to the remote feed, metric, place and notification APIs and
 * to the local database tables. observeFeed fetches one feed, stores it, and streams it from the
 * database. Most Rx-returning writers put their local table update in doOnSubscribe, so the update
 * runs once the caller subscribes and before the server answers. Only updateBookmark and
 * updateLike write feedDao back on error. hideFeed and markMediaOpened change local rows only
 * after the server succeeds. updateFeedStatus and its two wrappers write locally at once and make
 * no network call.
 */
package app.feed.mapper

import android.content.Context
import app.cache.ResultWrapper
import app.common.ErrorHandler
import app.common.toEitherEmpty
import app.feed.query2.bookmarkFeeds
import app.feed.query2.feedOnce
import app.feed.query2.feedStream
import app.feed.query2.getLocalStream
import app.feed.query2.visibleFeeds
import app.filter3.RequestBuilder
import app.home.feed.BookmarkFailure
import place.bookmark.BookmarkQueryInput
import cloud.fenvatia.component.place.data.remote.model.MutePlaceRequest
import cloud.fenvatia.component.place.data.remote.model.SubscribePlaceRequest
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.network.utils.toInt
import cloud.fenvatia.notifyme.api.error.AppErrorParser
import cloud.fenvatia.notifyme.api.model.UpdateNotificationEventStatusRequest
import cloud.fenvatia.notifyme.db.AppDatabase
import com.fenvatia.component.messages.data.remote.model.hide.HiddenRequest
import com.fenvatia.component.metric.data.remote.model.BookmarkUpdateRequest
import com.fenvatia.component.metric.data.remote.model.LikeRequest
import com.fenvatia.component.metric.data.remote.model.MediaOpenedRequest
import com.fenvatia.component.metric.data.remote.model.RateObject
import com.fenvatia.component.metric.data.remote.model.RateRequest
import com.fenvatia.component.metric.data.remote.model.ReportObject
import com.fenvatia.component.metric.data.remote.model.ReportRequest
import android.view.View
import feedui.MoreAction
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import metric.remote.MetricApi
import notify.remote.FeedApi
import notify.remote.NotificationApi
import notify.remote.PlaceApi
import resource.networkBoundResource

/**
 * appDatabase is not kept as a property; it is only read once, during construction, to obtain the
 * DAOs below.
 */
class FeedRepository2(
    val context: Context,
    val feedService: FeedApi,
    private val feedServiceNew: NotificationApi,
    val metricService: MetricApi,
    val placeService: PlaceApi,
    private val feedApiToDomainMapper: FeedMapper,
    appDatabase: AppDatabase,
    private val errorParser: AppErrorParser,
    private val eitherMapper: ErrorHandler,
    private val requestBuilder: RequestBuilder
) {


    /**
     * feedLocalStore and feedDao are the two stores that the action methods write. The DAO each
     * one comes from is fixed here, so changing these lines changes which tables every action
     * below touches.
     */
    val feedLocalStore = appDatabase.beaconDao()
    val settingsDao = appDatabase.bookmarkDao()
    val feedDao = appDatabase.cityDao()
    val placeDao = appDatabase.msgTranslationDao()
    val notificationDao = appDatabase.eventDao()
    /**
     * These getters expose the private mapper and request builder to code that holds the
     * repository, such as the FeedFetchLambda built in bookmarkList.
     */
    val feedMapper get() = feedApiToDomainMapper
    val categoryQueryMapper get() = requestBuilder

    /**
     * Callers must pass a non-null feedId. The feedId!! below throws NullPointerException when
     * observeFeed is called with null, before anything is subscribed.
     */
    fun observeFeed(feedId: Int?): Flowable<*> {
        val get = feedService.getFeed(feedId)

        // Converts the network DTO into the Feed entity that feedDao stores.
        val fetch = get.map { feedDto ->
            feedApiToDomainMapper.toFeed(
                feedDto
            )
        }
            .observeOn(Schedulers.io())

        // Because of the observeOn above, saveFeed runs on the io scheduler rather than on the
        // thread that delivered the response. ignoreElement drops the value, so the resource sees
        // only completion or an error.
        val fetchToDatabase = fetch.doOnSuccess { feed -> feedDao.saveFeed(feed) }.ignoreElement()

        // Network refresh into the database, the stored feed as the stream, and a one-shot database read
        return networkBoundResource(
            fetchToDatabase,
            feedDao.feedStream(feedId!!).map { it.feed },
            errorParser::parseError,
            feedDao.feedOnce(feedId).ignoreElement()
        )

    }


    /**
     * Local rows change only after the server accepts the hide. On success, the notification is
     * removed from feedLocalStore and the feed is marked hidden in feedDao.
     */
    fun hideFeed(feedId: Int) =
        feedService.updateHidden(feedId, HiddenRequest(isHidden = true.toInt()))
            .doOnSuccess { feedLocalStore.removeNotification(feedId); feedDao.hide(feedId) }
            .doOnError {
                // A failed request still removes the notification from feedLocalStore, but it
                // leaves the feed's hidden flag in feedDao unchanged.
                feedLocalStore.removeNotification(feedId)
            }
            .compose(eitherMapper.toEitherEmpty())



    /**
     * The API call is made before ResultWrapper is constructed, so an exception thrown by
     * updateEventStatus reaches the caller unwrapped.
     */
    suspend fun updateNotificationEventStatus(feedId : Int , request : UpdateNotificationEventStatusRequest) =
        ResultWrapper(feedServiceNew.updateEventStatus(feedId, request))

    /**
     * Sends a MutePlaceRequest whose two arguments are both 0.
     */
    fun unMute(placeId: Int) =
        placeService.mutePlace(placeId, MutePlaceRequest(0, 0))
            .doOnSubscribe {
                // The place's notification flag is cleared locally as soon as the caller
                // subscribes. No error handler here sets it back.
                feedDao.updatePlaceNotification(placeId, false)
            }


    /**
     * Writes the status string straight to feedDao on the calling thread, with no network request.
     */
    fun updateFeedStatus(id:Int, status:String){

        feedDao.updateStatus(status, id)

    }

    /** The feed's local audio (TTS) status: "1" started, "2" ended. */
    fun updateAudioStatus(id: Int, status: String) = updateFeedStatus(id, status)

    /**
     * Like updateAudioStatus, this only stores the status locally; no event is sent to a server.
     */
    fun sendAudioEvent(id: Int, status: String) = updateFeedStatus(id, status)

    /**
     * Unlike unMute and updateMute, these two calls make no local write, so local place state
     * changes only if the caller stores it.
     */
    fun turnOffPlaceNotifications(placeId: Int) =
        placeService.turnOffPlace(placeId)

    fun turnOnPlaceNotifications(placeId: Int) =
        placeService.turnOnPlace(placeId)

    /** Unsubscribes from the place (the feed row's "remove place"). */
    fun removePlace(placeId: Int) = placeService.unsubscribePlace(placeId, SubscribePlaceRequest())

    /**
     * Hides by the entity's id and follows the same success and failure paths as hideFeed(feedId).
     */
    fun hideFeed(feed: Feed) = hideFeed(feed.id)

    /** The beacon notifications that aren't hidden, newest first (FeedActionPresenter's list). */
    // The stored notifications of a scope that aren't hidden, newest first (the beacon list's pages)
    fun getVisibleFeeds(scope: cloud.fenvatia.database.feed.model.FeedScope) = feedDao.visibleFeeds(scope)

    /**
     * Builds a raw query for Beacon-scope rows whose isHidden is 0, ordered by createAtLong with
     * the newest first. Each returned row is reduced to its feed.
     */
    fun getFeeds(): Flowable<List<Feed>> = feedDao.getLocalStream(androidx.sqlite.db.SimpleSQLiteQuery("SELECT * FROM feed WHERE scope = '" +
        io.sentry.hints.StandardProjServices.scopeToString(cloud.fenvatia.database.feed.model.FeedScope.Beacon) + "' AND isHidden = 0 ORDER BY createAtLong DESC")).map { rows -> rows.map { it.feed } }

    /** Deleting a feed from the list hides it for the user. */
    fun deleteFeed(feedId: Int) = hideFeed(feedId)

    /**
     * Returns null, not a Completable, when actionData.feed is null.
     */
    fun updateMediaOpened(actionData: FeedWrapper): Completable? = markMediaOpened(actionData)

    /** Loads the feed's place so that the more-actions sheet opens with its current mute and turn-off state. */
    fun loadActions(action: MoreAction): Completable =
        placeService.getPlace(action.notification.placeId, null)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { action.moreProgressBar.visibility = View.VISIBLE }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { action.moreProgressBar.visibility = View.GONE }
            .doOnSuccess { place ->
                action.onMoreSelected(
                    action.notification.copy(
                        isMute = place.isMuted,
                        isTurnOff = place.isTurnOff,
                        muteType = place.muteNotificationType,
                    )
                )
            }
            .ignoreElement()

    /**
     * The bookmarked notifications (NotificationBookmarksViewModel): the server's list is fetched and stored in its order
     * (FeedFetchLambda 7), then the stored ones that haven't expired are streamed; a failed fetch gives its error.
     */
    fun bookmarkList(): Flowable<Pair<Collection<Feed>, BookmarkFailure?>> =
        (FeedFetchLambda(this, 7)(BookmarkQueryInput(1, null)) as Completable).subscribeOn(Schedulers.io())
            .andThen(feedDao.bookmarkFeeds(true, 0, Int.MAX_VALUE, System.currentTimeMillis()))
            .map<Pair<Collection<Feed>, BookmarkFailure?>> { rows -> rows.map { it.feed } to null }
            .onErrorReturn { emptyList<Feed>() to BookmarkFailure(errorParser.parseError(it)) }

    /**
     * Applies the change optimistically: the new isBookmark value is written to both stores when
     * the caller subscribes, and the request is then sent.
     */
    fun updateBookmark(updatedFeed: Feed): Completable {

        val request = BookmarkUpdateRequest(updatedFeed.isBookmark.toInt())
        return metricService.updateBookmark(updatedFeed.id, request)
            .doOnSubscribe {
                feedLocalStore.saveBookmark(updatedFeed.id, updatedFeed.isBookmark)
                feedDao.updateBookmark(updatedFeed.id, updatedFeed.isBookmark)
            }
            .doOnError {
                feedLocalStore.saveBookmark(updatedFeed.id, updatedFeed.isBookmark)
                // On failure, feedDao is set back to the opposite value, while feedLocalStore
                // keeps the new one. For example, bookmarking (isBookmark = true) that fails
                // leaves feedDao at false.
                feedDao.updateBookmark(updatedFeed.id, !updatedFeed.isBookmark)
            }

    }

    /**
     * Follows the same optimistic pattern as updateBookmark, but for the like flag.
     */
    fun updateLike(updatedFeed: Feed): Completable {

        // The request carries only the feed id, not the like value that is written locally.
        val likeRequest = LikeRequest(listOf(updatedFeed.id))

        return metricService.updateLike(likeRequest)
            .doOnSubscribe {
                feedLocalStore.saveLike(updatedFeed.id, updatedFeed.like)
                feedDao.updateLike(updatedFeed.id, updatedFeed.like)
            }
            .doOnError {
                feedLocalStore.saveLike(updatedFeed.id, updatedFeed.like)
                // A failed request writes the opposite like value to feedDao, while feedLocalStore
                // keeps updatedFeed.like.
                feedDao.updateLike(updatedFeed.id, !updatedFeed.like)
            }
    }

    /**
     * openedFrom is the ordinal of actionData.from, so reordering that enum's constants changes
     * the number the server receives.
     */
    fun markMediaOpened(actionData: FeedWrapper): Completable? {

        return actionData.feed?.let {

            markMediaOpened(
                it.id,
                MediaOpenedRequest(openedFrom = actionData.from.ordinal)
            ).doOnComplete {

                // The feed is marked as media-opened only after the server call completes. A
                // failed call leaves the stored row unchanged.
                feedDao.updateFeed(actionData.feed?.copy(isMediaOpened = true))
            }
        }

    }

    /**
     * The place-level mute request takes its duration from the feed's mute field, while the feed
     * row itself is muted locally.
     */
    fun updateMute(updatedFeed: Feed) =
        placeService.mutePlace(
            updatedFeed.placeId,
            MutePlaceRequest(
                muteType = updatedFeed.muteType,
                duration = updatedFeed.mute
            )
        )
            .doOnSubscribe {
                // The feed's mute value is stored when the caller subscribes, before the server
                // responds, and no error handler restores it.
                feedDao.muteFeed(updatedFeed.id, updatedFeed.mute)
            }
            .compose(eitherMapper.toEitherEmpty())

    /**
     * Overload resolution separates this from the public markMediaOpened(FeedWrapper); this one
     * only forwards to the metric API.
     */
    private fun markMediaOpened(notiId: Int, mediaOpenedRequest: MediaOpenedRequest)
    : Completable {
        return metricService.markMediaOpened(notiId, mediaOpenedRequest)
    }

    /**
     * Sends a one-element list. star and message are null when updatedFeed.rate is null.
     */
    fun updateRate(updatedFeed: Feed): Completable {

        val rateRequest = RateRequest(
            listOf(
                RateObject(
                    historyId = updatedFeed.id,
                    star = updatedFeed.rate?.star,
                    message = updatedFeed.rate?.message
                )
            )
        )

        return metricService.rateNotification(rateRequest)
            .doOnSubscribe {
                // The star is stored locally on subscription and is not reverted if the request
                // fails.
                feedDao.updateRate(updatedFeed.id, updatedFeed.rate?.star)
            }
    }

    /**
     * Mirrors updateRate: one ReportObject is sent, and the report type is written locally on
     * subscription without any rollback on error.
     */
    fun updateReport(updatedFeed: Feed): Completable {


        val reportRequest = ReportRequest(
            listOf(
                ReportObject(
                    historyId = updatedFeed.id,
                    type = updatedFeed.report?.type,
                    message = updatedFeed.report?.message
                )
            )
        )

        return metricService.reportNotification(reportRequest)
            .doOnSubscribe {
                feedDao.updateReport(updatedFeed.id, updatedFeed.report?.type)
            }
    }

}
