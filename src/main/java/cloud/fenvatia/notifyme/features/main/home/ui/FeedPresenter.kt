/*
 * Handles user actions on feed items and turns their outcomes into messages for the screen.
 * onAction sends most action types into per-action PublishProcessor relays. bindOperation turns
 * each relay into a repository call and merges them into one Completable, so nothing is processed
 * until a caller subscribes to it. Unmute, turning place notifications on or off, and removing a
 * place skip the relays and subscribe at once. Each result, success or error, is posted to
 * messageData as a FeedMessage whose flag is true on success and false on error, and
 * mapToViewState builds view states whose callbacks lead back into this presenter.
 */
package cloud.fenvatia.notifyme.features.main.home.ui

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import notify.remote.FeedApi as FeedService

import app.playback.ui.AudioStatus

import app.feed4.FeedDestination as ToConversationRoom

import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.base.navigation.to.FeedDetails
import cloud.fenvatia.notifyme.base.navigation.to.ToVoucherDetail

import com.airbnb.lottie.LottieAnimationView
import com.fenvatia.component.messages.data.remote.model.tts.TTSStatusRequest

import errors.ErrorPresenter

import event.EventHeader
import event.EventNotificationPresenter

import app.feed.mapper.FeedWrapper as ActionData
import app.feed.mapper.ActionType
import app.feed.mapper.FeedRepository2 as FeedRepository

import app.dispatch.DispatchLambda
import app.feed.ui2.FeedNavigationHandler
import app.feed.ui2.FeedViewState
import feedui.MoreAction

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

import logging.Logger

import app.common.ActionData as FeedAction
import app.common.ActionModel as FeedMessage

import model.MuteResult

import app.navigation4.ActivityNavigator as NavigationController

import common.ResourceProvider
import app.feed.click.WebViewUtils

import app.voucher2.VoucherDto

class FeedPresenter(
    private val webViewUtils: WebViewUtils,
    private val resourceProvider: ResourceProvider,
    private val feedService: FeedService,
    val navigationController: NavigationController,
    private val eventNotificationPresenter: EventNotificationPresenter,
    val errorPresenter: ErrorPresenter,
    private val feedRepository: FeedRepository,
    val context: Context,
) {

    /**
     * A PublishProcessor delivers only to current subscribers, so a feed pushed into any of these
     * relays before the bindOperation result is subscribed is dropped rather than queued.
     */
    private val likeFeedRelay = PublishProcessor.create<Feed>()
    private val rateFeedRelay = PublishProcessor.create<Feed>()
    private val reportFeedRelay = PublishProcessor.create<Feed>()
    private val muteFeedRelay = PublishProcessor.create<Feed>()
    private val bookmarkFeedRelay = PublishProcessor.create<Feed>()
    private val moreActionRelay = PublishProcessor.create<MoreAction>()
    private val mediaOpenedFeedRelay = PublishProcessor.create<ActionData>()
    private val removeFeedRelay = PublishProcessor.create<Feed>()
    /**
     * Written only with postValue, so it can be set from the io threads the repository calls run
     * on; observers get the latest message, and a quick second post may replace one not yet
     * delivered.
     */
    val messageData = MutableLiveData<FeedMessage>()

    fun audioStatus(id: Int, status: AudioStatus) {
        // Fire-and-forget: the disposable is not kept, so the request outlives the screen, and the
        // local status is written only after the server call completes.
        feedService.updateAudioStatus(id, TTSStatusRequest(status.state))
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                Logger.d("audio event sending")
                // local status code: 1 = started, 2 = ended, 0 = anything else
                val newStatus = when (status) {
                    // For example, AudioStatus.START sends status.state to the server and then
                    // stores "1" locally.
                    AudioStatus.START -> "1"
                    AudioStatus.END -> "2"
                    else -> "0"
                }
                feedRepository.updateAudioStatus(id, newStatus)
            }
            .subscribe()
    }

    fun onAction(
        data: ActionData,
        actionType: ActionType,
    ) {
        // Only the relayed types need a subscribed bindOperation; for UNMUTE, TURN_ON, TURN_OFF
        // and REMOVE_PLACE a null feed means nothing happens, and any other action type is
        // ignored.
        when (actionType) {
            ActionType.MUTE -> muteFeedRelay.onNext(data.feed)
            ActionType.BOOKMARK -> bookmarkFeedRelay.onNext(data.feed)
            ActionType.LIKE -> likeFeedRelay.onNext(data.feed)
            ActionType.RATE -> rateFeedRelay.onNext(data.feed)
            ActionType.FLAG -> reportFeedRelay.onNext(data.feed)
            ActionType.MEDIA_OPENED -> mediaOpenedFeedRelay.onNext(data)
            ActionType.DELETE -> removeFeedRelay.onNext(data.feed)
            ActionType.UNMUTE -> data.feed?.let { unMute(it) }
            ActionType.TURN_ON -> data.feed?.let { turnOnAllNotifications(it.placeId) }
            ActionType.TURN_OFF -> data.feed?.let { turnOffAllNotifications(it.placeId) }
            ActionType.REMOVE_PLACE -> data.feed?.let { removePlace(it.placeId) }
            else -> Unit
        }
    }

    fun onLoadAction(
        moreProgressBar: LottieAnimationView,
        notification: Feed,
        onMoreSelected: (Feed) -> Unit,
    ) {
        // The progress view and callback travel with the feed, so loadActions in bindOperation
        // receives everything it needs in one MoreAction.
        moreActionRelay.onNext(
            MoreAction(
                moreProgressBar,
                notification,
                onMoreSelected
            )
        )
    }

    fun toConversationRoom(updatedFeed: Feed) {
        navigationController.navigate(
            ToConversationRoom(
                updatedFeed
            )
        )
    }

    fun toFeedDetails(updatedFeed: Feed) {
        navigationController.navigate(FeedDetails(updatedFeed))
    }

    fun toVoucherDetails(voucherDto: VoucherDto) {
        navigationController.navigate(ToVoucherDetail(voucherDto))
    }

    private fun turnOffAllNotifications(placeId: Int) {
        // The message has empty text and a true flag, and its action type tells the observer which
        // switch succeeded; a failure posts the error text instead.
        feedRepository.turnOffPlaceNotifications(placeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                messageData.postValue(FeedMessage(FeedAction(ActionType.TURN_OFF), "", true))
            }
            .doOnError {
                sendError(it)
            }.subscribe()
    }

    // Unsubscribes from the place; its stored notifications leave the lists
    private fun removePlace(placeId: Int) {
        // agencyClear runs only after the server call succeeds, on whatever thread that Single
        // emits on, since there is no observeOn here; if the call fails, the local lists keep the
        // place's notifications.
        feedRepository.removePlace(placeId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { feedRepository.feedDao.agencyClear(true, placeId) }
            .doOnError { sendError(it) }
            .subscribe()
    }

    private fun turnOnAllNotifications(placeId: Int) {
        feedRepository.turnOnPlaceNotifications(placeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                messageData.postValue(FeedMessage(FeedAction(ActionType.TURN_ON), "", true))
            }
            .doOnError {
                sendError(it)
            }.subscribe()
    }

    private fun unMute(feed: Feed) {
        // The success message carries the feed's muteType along with the UNMUTE action type.
        feedRepository.unMute(feed.placeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                messageData.postValue(
                    FeedMessage(FeedAction(ActionType.UNMUTE, muteType = feed.muteType), "", true)
                )
            }
            .doOnError {
                sendError(it)
            }.subscribe()
    }

    fun updateBookmark(
        feedRepository: FeedRepository,
        updatedFeed: Feed,
    ): Completable {
        // doOnError comes before onErrorComplete, so the error is reported first and then
        // swallowed; the Completable always completes, which keeps the switchMap stream in
        // bindOperation alive after a failure.
        return feedRepository.updateBookmark(updatedFeed)
            .subscribeOn(Schedulers.io())
            .doOnError { sendError(it) }
            .doOnComplete {
                // Carries updatedFeed.isBookmark, so the observer learns the new bookmark state
                // and not just that something changed.
                messageData.postValue(
                    FeedMessage(FeedAction(ActionType.BOOKMARK, updatedFeed.isBookmark), "", true)
                )
            }.onErrorComplete()
    }

    fun updateLike(
        feedRepository: FeedRepository,
        updatedFeed: Feed,
    ): Completable {
        // Same pattern as updateBookmark: on success the message carries updatedFeed.like, and
        // failures are reported and then turned into completion.
        return feedRepository.updateLike(updatedFeed)
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                messageData.postValue(
                    FeedMessage(FeedAction(ActionType.LIKE, updatedFeed.like), "", true)
                )
            }.doOnError { sendError(it) }
            .onErrorComplete()
    }

    fun updateMediaOpened(
        feedRepository: FeedRepository,
        actionData: ActionData,
    ): Completable? {
        // Returns null when the repository returns null, and it posts no success message, only an
        // error message on failure.
        return feedRepository.updateMediaOpened(actionData)
            ?.subscribeOn(Schedulers.io())
            ?.doOnError {
                sendError(it) }
            ?.onErrorComplete()
    }

    fun updateMute(
        feedRepository: FeedRepository,
        updatedFeed: Feed,
    ): Single<MuteResult> {
        // Unlike the other update methods, errors are reported but not swallowed; the caller must
        // handle them, as bindOperation does with ignoreElement().onErrorComplete().
        return feedRepository.updateMute(updatedFeed)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                messageData.postValue(
                    FeedMessage(FeedAction(ActionType.MUTE, muteType = updatedFeed.muteType), "", true)
                )
            }.doOnError { sendError(it) }
    }

    fun updateRate(
        feedRepository: FeedRepository,
        updatedFeed: Feed,
    ): Completable {
        // The success message carries only the RATE type and no value.
        return feedRepository.updateRate(updatedFeed)
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                messageData.postValue(FeedMessage(FeedAction(ActionType.RATE), "", true))
            }
            .doOnError { sendError(it) }
            .onErrorComplete()
    }

    fun updateReport(
        feedRepository: FeedRepository,
        updatedFeed: Feed,
    ): Completable {
        // Reached through the FLAG action in onAction, yet the message it posts uses the REPORT
        // type.
        return feedRepository.updateReport(updatedFeed)
            .subscribeOn(Schedulers.io())
            .doOnError {
                sendError(it) }
            .doOnComplete {
                messageData.postValue(FeedMessage(FeedAction(ActionType.REPORT), "", true))
            }.onErrorComplete()
    }

    fun bindOperation(
        feedRepository: FeedRepository,
        onHiddenSuccess: () -> Unit = {},
    ): Completable {
        // switchMapCompletable disposes the in-flight call when a new feed arrives on the same
        // relay; for example, if likes on two feeds come in quickly, the first update is cancelled
        // even if it has not finished.
        val like: Completable = likeFeedRelay
            .doOnNext { Logger.d(it.toString()) }
            .switchMapCompletable {
                updateLike(
                    feedRepository,
                    it
                )
            }

        val rate: Completable = rateFeedRelay
            .doOnNext { Logger.d(it.toString()) }
            .switchMapCompletable {
                updateRate(
                    feedRepository,
                    it
                )
            }

        val report: Completable = reportFeedRelay
            .doOnNext { Logger.d(it.toString()) }
            .switchMapCompletable {
                updateReport(
                    feedRepository,
                    it
                )
            }

        val mute: Completable = muteFeedRelay
            .doOnNext { Logger.d(it.toString()) }
            .switchMapCompletable {
                // updateMute's error is already posted by its doOnError, and onErrorComplete then
                // stops it from ending this stream.
                updateMute(
                    feedRepository,
                    it
                ).ignoreElement().onErrorComplete()
            }

        // Hiding a feed posts no success message; the caller learns of success only through
        // onHiddenSuccess, which runs on the thread the hideFeed Single emits on.
        val delete: Completable = removeFeedRelay
            .switchMapCompletable { updateFeed: Feed ->
                feedRepository.hideFeed(updateFeed)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess {
                        onHiddenSuccess()
                    }
                    .ignoreElement()
                    .doOnError { sendError(it) }
                    .onErrorComplete()
            }

        val bookmark: Completable =
            bookmarkFeedRelay
                .doOnNext { Logger.d(it.toString()) }
                .switchMapCompletable {
                    updateBookmark(
                        feedRepository,
                        it
                    )
                }

        val mediaOpened: Completable =
            mediaOpenedFeedRelay
                .doOnNext { Logger.d(it.toString()) }
                .switchMapCompletable {
                    updateMediaOpened(
                        feedRepository,
                        it
                    )
                }

        // No subscribeOn or sendError here: loadActions runs on its own threads, and a failure
        // ends silently without a message.
        val loadAction: Completable = moreActionRelay
            .switchMapCompletable { actionData: MoreAction ->
                feedRepository.loadActions(actionData)
                    .onErrorComplete()
            }

        // The merged Completable runs all streams at once, and since the relays never complete it
        // lasts until the subscriber disposes it; disposing it stops every relayed action at the
        // same time.
        return delete.mergeWith(mediaOpened)
            .mergeWith(bookmark)
            .mergeWith(report)
            .mergeWith(rate)
            .mergeWith(like)
            .mergeWith(mute)
            .mergeWith(loadAction)
            .mergeWith(eventNotificationPresenter.bindOperation().ignoreElements())
    }

    fun mapToViewState(
        feed: Feed,
        showHiddenBtn: Boolean = true,
        isPlaceNoti: Boolean = false,
        // The feed details screen passes false (no auto-play there); no reader of the view state asks for it yet
        shouldAutoStream: Boolean = true,
    ): FeedViewState {
        // May be null, and it is passed straight on as eventUiState.
        val eventHeader: EventHeader? = eventNotificationPresenter.toEventHeader(feed)

        val body = feed.body
        // Body and original body are linkified separately; either stays null in the view state
        // when the feed lacks that text.
        val annotatedAndLinkifyText = if (body != null) webViewUtils.linkify(body) else null
        val originalBody = feed.originalBody
        val annotatedAndLinkifyOriginalText =
            if (originalBody != null) webViewUtils.linkify(originalBody) else null

        // The view state keeps references to this presenter and its repository, so it is valid
        // only while this presenter is.
        return FeedViewState(
            feed = feed,
            onAction = DispatchLambda(24, this),
            feedRepository = feedRepository,
            navToFeedDetails = this::toFeedDetails,
            navToConversation = this::toConversationRoom,
            navToVoucherDetail = FeedNavigationHandler(this, 1),
            navToAdditionalDetail = FeedNavigationHandler(this, 2),
            navToPollImage = FeedNavigationHandler(this, 3),
            onClickCalendar = FeedNavigationHandler(this, 0),
            resourceProvider = resourceProvider,
            showHiddenBtn = showHiddenBtn,
            isPlaceNoti = isPlaceNoti,
            eventUiState = eventHeader,
            feedPresenter = this,
            htmlTranslatedBody = annotatedAndLinkifyText,
            htmlOriginalBody = annotatedAndLinkifyOriginalText,
            onMoreSelected = this::onLoadAction
        )
    }

    /**
     * Exposes messageData as read-only LiveData, so observers cannot post to it.
     */
    fun observeFeedActionMessage(): LiveData<FeedMessage> = messageData

    companion object {
        /** What [audioStatus] does once the server has the status (StatusAction 0): keeps the local status code. */
        @JvmStatic
        fun sendAudioStatus(presenter: FeedPresenter?, status: AudioStatus?, id: Int) {
            Logger.d("audio event sending")
            val newStatus = when (status) {
                AudioStatus.START -> "1"
                AudioStatus.END -> "2"
                else -> "0"
            }
            // presenter must not be null; the !! throws otherwise. The status mapping is the same
            // as in audioStatus.
            presenter!!.feedRepository.updateAudioStatus(id, newStatus)
        }
    }

    fun sendError(it: Throwable) {
        // The action is null and the flag is false, which is how observers tell an error from a
        // success message; the text comes from errorPresenter.
        messageData.postValue(FeedMessage(null, errorPresenter.toErrorViewState(it).message, false))
    }
}
