/*
 * Turns stored beacon notifications into list rows and turns row actions into repository updates.
 * Each Feed from getFeeds goes through createViewItem, which binds the row's callbacks back to
 * this presenter. Those callbacks push Feed values into the PublishProcessors, and bindOperation
 * joins all eight private processors into one Completable that logs each action and runs its
 * update. Load and action errors reach stateLiveData through handleError. fetchNetworkToLocal
 * pulls pages from FeedApi via fetchFeeds, and sendTtsStatus reports audio state for an alert.
 */
package app.action.mapping

import android.content.Context
import androidx.lifecycle.T_2
import androidx.lifecycle.i
import alerts.AlertErrorMapper
import app.common.ActionData
import app.common.ActionModel
import app.feed.click.HtmlWrapper
import app.feed.click.LocalizedStrings
import app.feed.click.WebViewUtils
import app.feed.mapper.FeedFetchLambda
import app.feed.mapper.FeedRepository
import app.feed.mapper.FeedRepository2
import app.feed.ui2.FeedDeleteHandler
import app.feed.ui2.FeedViewUtils
import app.feed.ui2.StatusAction
import app.feed5.BeaconPdfItem
import app.feed5.BeaconTextItem
import app.feed5.BeaconVideoItem
import app.feed5.FeedBeaconItem
import app.feed5.ShareFeedItem
import app.feed5.ShareViewState
import app.functions.MultiLambda
import app.install.FunctionRefAdapter
import app.navigation4.ActivityNavigator
import app.notification2.RxMapper
import app.player.state.ActionLambda
import app.playback.ui.AudioStatus
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.FeedScope
import cloud.fenvatia.network.utils.toInt
import cloud.fenvatia.notifyme.api.error.AppErrorParser
import app.share.model.CalendarEventViewItem
import cloud.fenvatia.notifyme.base.navigation.to.Calendar as AddEventToCalendarEditScreen
import com.bumptech.glide.e_2
import com.fenvatia.component.messages.data.remote.model.tts.TTSStatusRequest
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import notify.remote.FeedApi
import feedui.MoreAction

class FeedActionPresenter constructor(
  private val resourceProvider: LocalizedStrings,
  val navigator: ActivityNavigator,
  val localDatasource: FeedRepository,
  private val context: Context,
  private val errorParser: AppErrorParser,
  private val feedService: FeedApi,
  private val errorPresenter: AlertErrorMapper,
  val feedRepository: FeedRepository2,
  private val webViewUtils: WebViewUtils
) {
  // the navigator under the name the presenter's function references (FunctionRefAdapter 23, 24) use
  val router get() = navigator

  /**
   * Built on first read, so the stream is made once and nothing is fetched until something
   * subscribes. Each list maps every Feed through createViewItem with hidden false. A non-empty
   * list gives stateLiveData an ActionModel(null, "", true), an empty list leaves stateLiveData
   * untouched, and an error goes to handleError.
   */
  val feedItemsLazy = lazy {
    feedRepository.getFeeds()
      .map { events ->
        events
          .map(::createViewItem)
      }
      .doOnNext { if (it.isNotEmpty()) stateLiveData.i(ActionModel(null, "", true)) }
      .doOnError(::handleError)
      .subscribeOn(Schedulers.computation())
  }

  val stateLiveData = T_2<ActionModel>()

  /**
   * Keeps only the message of the mapped error view state and pairs it with false, where a
   * non-empty load uses an empty message and true.
   */
  private fun handleError(error: Throwable) {
    val errorModel = errorPresenter.toErrorViewState(error)
    stateLiveData.i(ActionModel(null, errorModel.message, false))
  }

  /**
   * PublishProcessors are hot. A Feed pushed before bindOperation's Completable is subscribed
   * reaches no one and is lost, and each extra subscription to that Completable handles every
   * later push once more.
   */
  private val conversationFlow: PublishProcessor<Feed> = PublishProcessor.create()
  private val moreActionFlow: PublishProcessor<Feed> = PublishProcessor.create()
  private val calendarFlow: PublishProcessor<Feed> = PublishProcessor.create()
  private val muteFlow: PublishProcessor<Feed> = PublishProcessor.create()
  private val dismissFlow: PublishProcessor<Feed> = PublishProcessor.create()
  private val errorFlow: PublishProcessor<MoreAction> = PublishProcessor.create()
  private val actionDataFlow: PublishProcessor<ActionData> = PublishProcessor.create()
  private val removeFlow: PublishProcessor<Feed> = PublishProcessor.create()

  // The row actions under the names the rows' action callback (MultiLambda 15) hands them to. The case numbers it
  // switches on are the presenter's ActionType table (ActionEnumMapping): 1 LIKE, 2 BOOKMARK, 3 RATE, 4 FLAG, so these
  // go to the flows that log and send those actions; a delete goes to the remove flow. A tap on the row and its menu
  // have no flow of their own here: nothing reads feedClicks and menuClicks yet.
  val shareClicks get() = moreActionFlow
  val reportClicks get() = conversationFlow
  val placeClicks get() = calendarFlow
  val detailClicks get() = muteFlow
  val deleteClicks get() = removeFlow
  val feedClicks: PublishProcessor<Feed> = PublishProcessor.create()
  val menuClicks: PublishProcessor<app.feed.mapper.FeedWrapper> = PublishProcessor.create()


  /**
   * hidden only sets viewMode: 1 when true, 0 otherwise. body and originalBody become HtmlWrapper
   * values only when non-null.
   */
  fun createViewItem(it: Feed, hidden: Boolean = false): ShareFeedItem {
    val viewState = ShareViewState(
      itemId = it.id,
      onClickItem = ActionLambda(5, this, it),
      onVoucherClick = FeedResultLambda(this, 2),
      conversationId = it.placeId,
      senderName = it.placeName,
      senderAvatarUrl = it.logo,
      timeLabel = FeedViewUtils.formatTimeAgo(it.createAtLong, resourceProvider),
      notificationType = it.notiType,
      isRead = it.isRead,
      isMuted = it.isMute,
      feed = it,
      resourceProvider = resourceProvider,
      onAction = MultiLambda(this, 15),
      onMoreSelected = this::onLoadAction,
      toConversation = FunctionRefAdapter(this, 24),
      toCalendar = FunctionRefAdapter(this, 23),
      beaconPresenter = this,
      previewText = it.body?.let(HtmlWrapper),
      subtitle = it.originalBody?.let(HtmlWrapper),
      viewMode = if (hidden) 1 else 0
    )

    // All four row types share the same view state. media.type "image" gives FeedBeaconItem,
    // "video_link" gives BeaconVideoItem and "pdf" gives BeaconPdfItem. Any other type, or a null
    // media, gives BeaconTextItem.
    return when {
      it.media?.type == "image" -> {
        FeedBeaconItem(viewState)
      }

      it.media?.type == "video_link" -> {
        BeaconVideoItem(viewState)
      }

      it.media?.type == "pdf" -> {
        BeaconPdfItem(viewState)
      }

      else -> BeaconTextItem(
        viewState
      )

    }
  }

  /**
   * The updates use the feedRepository parameter, which shadows the property of the same name.
   * Each flow with a log step logs through FeedLogLambda and then switchMaps. If a second push
   * arrives on the same flow before the first update finishes, the first update is disposed. For
   * example, two quick pushes on moreActionFlow leave only the second FeedUpdateLambda(…, 1)
   * running.
   */
  fun bindOperation(
    feedRepository: FeedRepository2,
    onHiddenSuccess: () -> Unit
  ): Completable {
    val moreActionFlowable = moreActionFlow
      .doOnNext(FeedLogLambda.LIKE)
      .switchMapCompletable(
        RxMapper(
          FeedUpdateLambda(
            this,
            feedRepository,
            1
          )
        ) as io.reactivex.functions.Function<Any?, io.reactivex.CompletableSource>
      )

    val conversationFlowable = conversationFlow
      .doOnNext(FeedLogLambda.BOOKMARK)
      .switchMapCompletable(RxMapper(FeedUpdateLambda(this, feedRepository, 0)) as io.reactivex.functions.Function<Any?, io.reactivex.CompletableSource>)

    val calendarFlowable = calendarFlow
      .doOnNext(FeedLogLambda.RATE)
      .switchMapCompletable(RxMapper(FeedUpdateLambda(this, feedRepository, 4)) as io.reactivex.functions.Function<Any?, io.reactivex.CompletableSource>)

    val muteFlowable = muteFlow
      .doOnNext(FeedLogLambda.REPORT)
      .switchMapCompletable(RxMapper(FeedUpdateLambda(this, feedRepository, 5)) as io.reactivex.functions.Function<Any?, io.reactivex.CompletableSource>)

    // This update yields a Single, and ignoreElements drops its value so it can merge with the
    // Completables.
    val dismissFlowable = dismissFlow
      .doOnNext(FeedLogLambda.MUTE)
      .switchMapSingle(RxMapper(FeedUpdateLambda(this, feedRepository, 3)) as io.reactivex.functions.Function<Any?, io.reactivex.SingleSource<Any?>>)
      .ignoreElements()

    // Deletes have no log step, and FeedDeleteHandler gets the caller's onHiddenSuccess.
    val removeFlowable = removeFlow.switchMapCompletable(
      RxMapper(
        FeedDeleteHandler(
          feedRepository,
          onHiddenSuccess, 1
        )
      ) as io.reactivex.functions.Function<Any?, io.reactivex.CompletableSource>
    )

    val actionDataFlowable: Completable = actionDataFlow.doOnNext(
      FeedLogLambda.MEDIA_OPENED
    )
      .switchMapCompletable(RxMapper(FeedUpdateLambda(this, feedRepository, 2)) as io.reactivex.functions.Function<Any?, io.reactivex.CompletableSource>)


    // errorFlow carries MoreAction values, not Feed, and runs FeedFetchLambda without logging.
    val errorFlowable = errorFlow
      .switchMapCompletable(
        RxMapper(
          FeedFetchLambda(
            feedRepository, 10
          )
        ) as io.reactivex.functions.Function<Any?, io.reactivex.CompletableSource>
      )

    // If any one inner update errors, the merged Completable errors and every flow stops. While
    // none errors it never completes, because no processor is completed here.
    return removeFlowable
      .mergeWith(actionDataFlowable)
      .mergeWith(muteFlowable)
      .mergeWith(calendarFlowable)
      .mergeWith(moreActionFlowable)
      .mergeWith(conversationFlowable)
      .mergeWith(dismissFlowable)
      .mergeWith(errorFlowable)


  }

  // A stored beacon notification as its row of the beacon list
  fun mapToBeaconDisplayItem(feed: Feed, hidden: Boolean): app.recycler.AdapterItem = createViewItem(feed, hidden)

  fun bindOperations(feedRepository: FeedRepository2, onHiddenSuccess: () -> Unit) = bindOperation(feedRepository, onHiddenSuccess)

  // A page of the beacon notifications from the server, stored locally (the beacon list reads the local ones)
  fun fetchNetworkToLocal(page: Int): Completable =
    fetchFeeds(this, page).doOnSuccess { FeedResultLambda(this, 0).invoke(it!!) }.ignoreElement()

  /**
   * Sends status.state for alertId on the io scheduler. Only after the request completes does it
   * run StatusAction with this presenter, the status and the id, so a failed request runs no
   * StatusAction.
   */
  fun sendTtsStatus(alertId: Int, status: AudioStatus) {

    val remote = TTSStatusRequest(status.state)

    feedService.updateAudioStatus(
      alertId,
      remote
    )
      .subscribeOn(Schedulers.io())
      .doOnComplete(StatusAction(this, status, alertId, 1))
      .subscribe()
  }


  /**
   * Calls onLoaded at once with the same Feed, so the rows' more-options callback gets back the
   * item it passed in.
   */
  private fun onLoadAction(feed: Feed, onLoaded: (Feed) -> Unit) {
    onLoaded(feed)
  }

  private fun toCalendar(event: CalendarEventViewItem) {
    navigator.navigate(
      AddEventToCalendarEditScreen(event)
    )
  }

  /**
   * Navigates first, then pushes the Feed into conversationFlow. bindOperation logs that push as
   * BOOKMARK and runs FeedUpdateLambda(…, 0). If that Completable is not subscribed, only the
   * navigation happens.
   */
  private fun toConversations(feed: Feed) {
    navigator.navigate(
      ConversationScreen(
        id = feed.id,
        placeTitle = feed.placeName,
        showAction = feed.isAlertAction,
        placId = feed.placeId
      )
    )

    conversationFlow.onNext(feed)
  }

  companion object {
    // FeedResultLambda's error branch
    @JvmStatic
    fun handleError(presenter: FeedActionPresenter, error: Throwable) = presenter.handleError(error)

    @JvmStatic
    fun fetchFeeds(
      presenter: FeedActionPresenter,
      startIndex: Int
    ): Single<*> {
      val typeScope = FeedScope.Beacon.apiValue.toString()
      val sortAscending =
        false.toInt()
      // Page 1 asks for 20 results and any other page asks for 10, so startIndex 1 requests 20 and
      // startIndex 2 requests 10. false.toInt() goes in the third argument, and FeedScope.Beacon's
      // apiValue as text goes last.
      val numResults =
        if (startIndex == 1) 20 else 10

      val url = sortAscending

      val startIndex = startIndex

      val typenew = typeScope
      return presenter.feedService.getFeeds(
        startIndex,
        numResults,

        url, null, null, null, null, null, null, null, typenew
      )
    }
  }
}
