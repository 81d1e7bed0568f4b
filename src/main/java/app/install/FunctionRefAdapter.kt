/*
 * Holds one single-argument function object whose integer kind picks which call it makes on its
 * bound receiver, so one class can stand in for many distinct member references. Each constructor
 * fixes the receiver and kind once. The full one takes the reflective owner, name and signature
 * directly, and the short one looks them up in the companion tables. invoke casts the receiver and
 * argument to the types that kind expects, then either forwards the argument, maps it and returns
 * the result, or builds a Completable. Kind 20 handles an incoming push message and itself creates
 * a kind 21 instance to map a fetched feed.
 */
@file:Suppress("UNCHECKED_CAST")

package app.install

import app.beacon.notilist.ActionDispatcher as TerminateAction
import alerts.AlertStateMapper
import alerts.SnackbarAlert
import alerts.SnackbarHub
import android.app.Activity
import androidx.lifecycle.T_2
import androidx.lifecycle.i
import app.share.model.CalendarEventViewItem as Event
import callbacks.DeliveredErrorHandler
import app.feed.rx.StartupCallable as PushCallable
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.event.PelnoLixStatus
import cloud.fenvatia.notifyme.api.error.AppErrorParser
import cloud.fenvatia.notifyme.api.model.AppError
import cloud.fenvatia.notifyme.api.model.EnableBeacon
import cloud.fenvatia.notifyme.api.model.FeedResponse
import cloud.fenvatia.notifyme.api.model.VoucherRedemptionResult
import cloud.fenvatia.notifyme.base.navigation.to.AndroidPermissionSetting
import cloud.fenvatia.notifyme.base.navigation.to.Calendar
import cloud.fenvatia.notifyme.base.navigation.to.PollImage
import cloud.fenvatia.notifyme.features.pdfviewer.PDFViewerActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import com.fenvatia.component.metric.data.remote.model.DeliveredRequest
import actions.ConsumerAdapter as FunctionConsumer
import app.pdf.callbacks.PdfTaskAction as PushCompletionAction
import app.pdf.callbacks.StoragePermissionViewModel
import actions.ConsumerAdapter as ConsumerWrapper
import destinations.FeedDestinationV2
import app.sociallogin.ui.UiEvent
import app.feed.mapper.DispatchConsumer as DeliveredConsumer
import app.feed.mapper.FeedMapper
import io.reactivex.Completable
import io.reactivex.FlowableEmitter
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import io.sentry.okhttp.h_2
import java.util.Date
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.FunctionReferenceImpl
import logger.Logger
import logging.LogAction
import metric.remote.MetricApi
import app.di.factory.FeedNavigator
import garrevio.ConfigResult as Configuration
import garrevio.GarreVioInteractor
import app.auth2.AppUtils
import app.action.mapping.FeedActionPresenter
import app.notification2.RemoteMessageAction as MessageAction
import push.PushLogs
import app.notification2.PushNotificationHandler
import app.notification2.RxMapper as RxFunction
import app.notification2.VoucherPushLambda
import device.connectivity.NearbyReqState
import permission.StoragePermissionResult as StorageResult
import kotlinx.coroutines.rx2.rxCompletable
import app.lifecycle.AppLifecycleEvent
import result.EmptyEntry
import result.ResultState as LoadState
import result.SuccessState
import tasks.UpdateStatusCallable

// One bound function reference class; `kind` selects which member it stands for.
class FunctionRefAdapter : FunctionReferenceImpl, (Any?) -> Any? {
    /**
     * Fixed at construction and read on every invoke call; a value with no branch of its own falls
     * to the final else branch.
     */
    val kind: Int

    /**
     * Passes SnackbarHub itself as the receiver with kind 5, so invoke forwards each argument to
     * SnackbarHub.post.
     */
    constructor() : super(
        1, SnackbarHub, SnackbarHub::class.java, "postEvent",
        "postEvent(Lcloud/fenvatia/notifyme/features/error/AlertViewState\$Snackbar;)V", 0
    ) {
        kind = 5
    }

    /**
     * Caller supplies every piece of reflective metadata; kind 20 uses this form to build its kind
     * 21 mapper.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Arity is always 1 and flags 0 here; owner, name and signature come from the companion tables
     * keyed by kind.
     */
    constructor(receiver: Any?, kind: Int) : super(
        1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0
    ) {
        this.kind = kind
    }

    /**
     * Receiver and argument are cast per kind, so a receiver of the wrong type throws
     * ClassCastException on the first cast. Side-effect kinds return Unit; kinds 6, 21, 22, 25, 26
     * and 27 return the mapped value, and kind 20 returns a Completable.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        2 -> {
            (this.receiver as PublishProcessor<Int?>).onNext(p1 as Int?)
            Unit
        }
        3 -> {
            (this.receiver as PublishProcessor<Int?>).onNext(p1 as Int?)
            Unit
        }
        4 -> {
            (this.receiver as PublishProcessor<UiEvent?>).onNext(p1 as UiEvent?)
            Unit
        }
        5 -> {
            (this.receiver as SnackbarHub).post(p1 as SnackbarAlert)
            Unit
        }
        6 -> (this.receiver as AppErrorParser).parseError(p1 as Throwable)
        // This kind never reads the receiver; it passes the argument together with the number 9.
        9 -> h_2(p1 as NearbyReqState, 9)
        10 -> {
            (this.receiver as T_2<Boolean?>).i(p1 as Boolean?)
            Unit
        }
        11 -> {
            (this.receiver as T_2<Boolean?>).i(p1 as Boolean?)
            Unit
        }
        12 -> {
            (this.receiver as T_2<Boolean?>).i(p1 as Boolean?)
            Unit
        }
        13 -> {
            (this.receiver as T_2<Configuration?>).i(p1 as Configuration?)
            Unit
        }
        15 -> {
            // The permission result is wrapped as a SuccessState before being emitted on the view
            // model's resultProcessor; kind 18 behaves identically.
            val result = p1 as StorageResult
            val receiver = this.receiver as StoragePermissionViewModel
            val state: LoadState<*> = if (result != null) SuccessState(result) else EmptyEntry
            receiver.resultProcessor.onNext(state)
            Unit
        }
        16 -> {
            (this.receiver as AndroidPermissionSetting).navigate(p1 as Activity)
            Unit
        }
        17 -> {
            (this.receiver as PDFViewerActivity).handleCallback(p1 as (Any?) -> Unit)
            Unit
        }
        18 -> {
            val result = p1 as StorageResult
            val receiver = this.receiver as StoragePermissionViewModel
            val state: LoadState<*> = if (result != null) SuccessState(result) else EmptyEntry
            receiver.resultProcessor.onNext(state)
            Unit
        }
        19 -> {
            (this.receiver as T_2<StorageResult?>).i(p1 as StorageResult?)
            Unit
        }
        20 -> {
            // Builds the work for one incoming push message, chosen by its payload
            val message = p1 as RemoteMessage
            // Kind 20 requires a PushNotificationHandler receiver, whose services and repositories
            // supply every source below.
            val receiver = this.receiver as PushNotificationHandler
            val data = message.data
            val completable: Completable
            // A last-seen ping only sends the metric update; none of the other payload keys are
            // read for it.
            if (data["type"] == "last-seen-ping") {
                Logger.debug("send last seen ping")
                completable = receiver.metricService.updateParentLastSeen()
            } else {
                // String.toInt throws NumberFormatException on non-numeric text, so a malformed id
                // fails invoke itself rather than the returned Completable; "42" becomes 42 and an
                // absent key becomes null.
                val feedId = AppUtils.getId(message.data)
                val historyId = message.data["notificationHistoryId"]?.toInt()
                val text = message.data["message"]
                val action = message.data["action"]
                val notificationId = message.data["notificationId"]?.toInt()
                val placeId = message.data["placeId"]?.toInt()
                val voucherTitle = message.data["voucher_title"]
                // Gson returns null for a missing key, and malformed JSON is caught, so either
                // case leaves this null and the message falls through to later branches.
                val voucherRedemption: VoucherRedemptionResult? = try {
                    GsonBuilder().create()
                        .fromJson(message.data["voucherRedemption"], VoucherRedemptionResult::class.java)
                } catch (e: Exception) {
                    null
                }
                val enableBeacon: EnableBeacon? = try {
                    GsonBuilder().create()
                        .fromJson(message.data["enableBeacon"], EnableBeacon::class.java)
                } catch (e: Exception) {
                    null
                }
                val isOldestPush = message.data["command"] == "oldest-notification-push"
                // The feed is fetched and stored only while the app is in the foreground and the
                // payload has an id; otherwise this completes at once. Only the final else branch
                // uses it.
                val saveOrNone: Completable =
                    if (receiver.appLifecycleBinder.events.value == AppLifecycleEvent.FOREGROUND && feedId != null) {
                        // Invoke for kind 21 calls FeedMapper.toFeed on the FeedResponse, turning
                        // each fetched response into a Feed.
                        val mapItem = FunctionRefAdapter(
                            1, receiver.feedRepositoryImpl.feedMapper, FeedMapper::class.java, "mapItem",
                            "mapItem(Lcloud/fenvatia/notifyme/api/model/FeedResponse;)Lcloud/fenvatia/database/feed/model/Feed;",
                            0, 21
                        )
                        receiver.feedService.getFeed(feedId).subscribeOn(Schedulers.io())
                            .map(RxFunction(mapItem, 1))
                            .flatMapCompletable(RxFunction(h_2(receiver, 23), 0) as io.reactivex.functions.Function<Any?, Completable>)
                    } else {
                        Completable.complete()
                    }
                // Branches are tried in this order and the first match wins. For example, a
                // payload carrying both enableBeacon and a message text takes the beacon branch,
                // never the text branch.
                if (isOldestPush) {
                    completable = Completable.fromCallable(PushCallable(9))
                        .doOnError(FunctionConsumer(PushLogs.onOldestPushError, 4))
                        .observeOn(Schedulers.io()).doOnComplete(MessageAction(message, receiver, 1))
                } else if (enableBeacon != null) {
                    completable = Completable.fromCallable(PushCallable(10))
                        .doOnError(FunctionConsumer(PushLogs.onBeaconError, 5))
                        .observeOn(Schedulers.io())
                        .doOnComplete(PushCompletionAction(message, enableBeacon, receiver, 1))
                } else if (voucherRedemption != null) {
                    val task = VoucherPushLambda(receiver, voucherRedemption)
                    val context: CoroutineContext = EmptyCoroutineContext
                    // The context is EmptyCoroutineContext, which holds no Job, so this guard
                    // cannot throw here; rxCompletable rejects a context carrying a Job.
                    if (context[Job] != null) {
                        val error = "Completable context cannot contain job in it. Its lifecycle should be managed via Disposable handle. Had " +
                            context
                        throw IllegalArgumentException(error.toString())
                    }
                    // The voucher task runs inside a coroutine only once the returned Completable
                    // is subscribed.
                    completable = rxCompletable(context) { task.invoke() }
                } else if (action != null && action == "event_cancelled" && notificationId != null) {
                    val cancelled = PelnoLixStatus.Cancelled("")
                    val eventDao = receiver.feedRepositoryImpl.notificationDao
                    completable = Completable.fromCallable(UpdateStatusCallable(eventDao, notificationId, 2, cancelled))
                        .observeOn(Schedulers.io())
                } else if (action != null && action == "subscription_terminate" && placeId != null) {
                    completable = Completable.fromCallable(PushCallable(11))
                        .doOnError(FunctionConsumer(PushLogs.onTerminateError, 6))
                        .observeOn(Schedulers.io()).doOnComplete(TerminateAction(placeId, 1))
                } else if (text != null && text.length != 0) {
                    if (historyId != null) {
                        completable = Completable.fromCallable(PushCallable(7))
                            .doOnError(FunctionConsumer(PushLogs.onHistoryMessageError, 2))
                            .observeOn(Schedulers.io()).doOnComplete(MessageAction(message, receiver, 0))
                    } else {
                        completable = Completable.fromCallable(PushCallable(8))
                            .doOnError(FunctionConsumer(PushLogs.onMessageError, 3))
                            .observeOn(Schedulers.io()).doOnComplete(LogAction(6))
                    }
                } else {
                    // Errors from the optional feed save are swallowed, so a failed fetch still
                    // lets the merged stream complete.
                    val saveFlow = saveOrNone.onErrorComplete()
                        .doOnSubscribe(FunctionConsumer(PushLogs.onSaveSubscribe, 8)).doOnComplete(LogAction(8))
                    // A payload without a feed id reports the delivered metric against id 0.
                    val deliveredId = feedId ?: 0
                    val metrics = receiver.metricSender
                    val delivered = receiver.metricService.updateDelivered(deliveredId, DeliveredRequest(1))
                        .subscribeOn(Schedulers.io()).doOnSuccess(DeliveredConsumer(metrics, deliveredId, 1))
                    val errorHandler = DeliveredErrorHandler(metrics, deliveredId, 10)
                    // The error handler sees a failed delivered update first; onErrorComplete
                    // below then turns that failure into completion.
                    val deliveredEvent = delivered.doOnError(ConsumerWrapper(errorHandler, 23)).ignoreElement()
                    // Both sources run merged and swallow their own errors, so the final
                    // PushCompletionAction, given voucherTitle, runs after both finish even if
                    // either failed.
                    completable = saveFlow.mergeWith(
                        deliveredEvent.onErrorComplete()
                            .doOnSubscribe(FunctionConsumer(PushLogs.onDeliveredSubscribe, 9)).doOnComplete(LogAction(9))
                    ).observeOn(Schedulers.io()).doOnComplete(PushCompletionAction(message, voucherTitle, receiver, 2))
                }
            }
            // The chain is returned unsubscribed; nothing above starts until the caller
            // subscribes.
            completable
        }
        // Kind 21 is the one built inside kind 20's foreground branch.
        21 -> (this.receiver as FeedMapper).toFeed(p1 as FeedResponse)
        22 -> (this.receiver as AppErrorParser).parseError(p1 as Throwable)
        // Wraps the calendar event in a Calendar destination before routing it.
        23 -> {
            (this.receiver as FeedActionPresenter).router.navigate(Calendar(p1 as Event))
            Unit
        }
        24 -> {
            (this.receiver as FeedActionPresenter).router.navigate(FeedDestinationV2(p1 as Feed))
            Unit
        }
        // Kinds 6, 22 and 25 all parse a Throwable into an AppError the same way.
        25 -> (this.receiver as AppErrorParser).parseError(p1 as Throwable)
        // Kinds 26 and 27 turn the same AppError into a snackbar or a full-page error state.
        26 -> (this.receiver as AlertStateMapper).toSnackbarDisplay(p1 as AppError)
        27 -> (this.receiver as AlertStateMapper).toFullPageError(p1 as AppError)
        else -> {
            (this.receiver as FeedActionPresenter).router.navigate(FeedDestinationV2(p1 as Feed))
            Unit
        }
    }

    /**
     * These tables only supply the metadata the short constructor passes to FunctionReferenceImpl;
     * invoke never reads them.
     */
    private companion object {
        // Owner, name and signature of the referenced member for the (receiver, kind) constructor
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            // Each kind not named here reports FeedActionPresenter as the owner.
            6, 22, 25 -> AppErrorParser::class.java
            26, 27 -> AlertStateMapper::class.java
            else -> FeedActionPresenter::class.java
        }

        /**
         * Kind 14 has its own name here but shares the owner default, so it reports
         * FeedActionPresenter.onOpenImage.
         */
        fun nameOf(kind: Int): String = when (kind) {
            6, 22, 25 -> "parseError"
            14 -> "onOpenImage"
            26 -> "toSnackbarDisplay"
            27 -> "toFullPageError"
            else -> "setTempDateFilter"
        }

        /**
         * Signatures use JVM descriptor form, matching the name chosen for the same kind in
         * nameOf.
         */
        fun signatureOf(kind: Int): String = when (kind) {
            6, 22, 25 -> "parseError(Ljava/lang/Throwable;)Lcloud/fenvatia/notifyme/api/model/AppError;"
            14 -> "onOpenImage(Ljava/lang/String;)V"
            26 -> "toSnackbarDisplay(Lcloud/fenvatia/notifyme/api/model/AppError;)Lcloud/fenvatia/notifyme/features/error/AlertViewState\$Snackbar;"
            27 -> "toFullPageError(Lcloud/fenvatia/notifyme/api/model/AppError;)Lcloud/fenvatia/notifyme/features/error/AlertViewState\$FullPage;"
            else -> "setTempDateFilter(Ljava/util/Date;)V"
        }
    }
}
