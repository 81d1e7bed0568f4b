package app.notification2

import cloud.fenvatia.notifyme.db.AppDatabase
import com.google.firebase.messaging.RemoteMessage
import env.BeaconUrl
import disposableutil.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import io.sentry.compose.a_2
import app.lifecycle.AppLifecycleObserver
import app.feed.mapper.FeedMapper
import app.feed.mapper.FeedRepository2
import metric.remote.MetricApi
import notification.SystemNotificationBuilder
import ratelimit.ActionSink
import ratelimit.BeaconRateLimiter
import notify.remote.FeedApi
import app.state.SplitStore
import app.install.FunctionRefAdapter
import io.reactivex.Completable

class PushNotificationHandler(
    internal val systemNotiBuilder: SystemNotificationBuilder,
    internal val feedService: FeedApi,
    appDatabase: AppDatabase,
    private val feedApiToDomainMapper: FeedMapper,
    internal val appLifecycleBinder: AppLifecycleObserver,
    internal val feedRepositoryImpl: FeedRepository2,
    internal val metricSender: a_2,
    beaconUrl: BeaconUrl,
    internal val metricService: MetricApi,
    internal val voucherPushNotiInteractor: SplitStore,
    updateRateLimiterUseCase: ActionSink,
    filterRateLimiterUseCase: BeaconRateLimiter
) {
    private val pushDao = appDatabase.getCityDao()
    private val remoteMessages = PublishProcessor.create<RemoteMessage>()
    init {
        val disposables = CompositeDisposable()
        remoteMessages
            .observeOn(Schedulers.io())
            .flatMapCompletable(this::handlerRemoteMessage)
            .retry()
            .subscribe({}, ErrorLogReference::invoke)
            .addTo(disposables)
    }

    /**
     * Takes a push message that reached the app (PushNotificationService.onMessageReceived) into the handling stream,
     * which is subscribed at once in init: a message handed on right after the handler is made is not dropped.
     */
    fun onMessageReceived(message: RemoteMessage) = remoteMessages.onNext(message)

    /** The work for one incoming push message (its body is R8's function-reference class, kind 20). */
    internal fun handlerRemoteMessage(message: RemoteMessage): Completable = FunctionRefAdapter(this, 20).invoke(message) as Completable
}
