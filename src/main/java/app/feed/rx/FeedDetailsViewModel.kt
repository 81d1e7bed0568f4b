/*
 * Assembles the details screen's state in init as one Rx pipeline. Dispatcher load requests,
 * ShowAction replays, presenter-bound updates and mark-read completions are merged, and each load
 * switches to observing its feed. scan folds the results into a view state that starts as
 * FeedDetailsViewState(true, null, null). Every load is also pushed into loadDetailsRequests,
 * which marks that feed read. The pipeline is bound to disposables and added to the composite
 * disposable, so it lives as long as the view model.
 */
package app.feed.rx

import androidx.lifecycle.N_2
import androidx.lifecycle.T_2
import androidx.lifecycle.i
import app.auth2.AppUtils
import app.compose.ActionLambda
import app.core.BaseViewModel
import app.dispatch.ActionDispatcher
import app.feed.mapper.DispatchingConsumer
import app.feed.mapper.FeedRepository2
import app.messaging.socket.EmptyAction
import app.logging.Logger
import domain.FeedRepository
import category.LambdaConsumer
import category.LambdaFunction
import category.LambdaPredicate
import app.reducer.ReducerLambda
import app.reactive.ClassRegistrationLambda
import app.search.CallbackDispatcher
import app.state.StateBinder
import cloud.fenvatia.notifyme.base.navigation.to.FeedViewActionFrom
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

class FeedDetailsViewModel(
    val feedRepository: FeedRepository2,
    val feedPresenter: FeedPresenter,
    val dispatcher: ActionDispatcher,
    val feedDetailsViewMapper: ErrorMappingHolder,
    val messagesRepository: FeedRepository
) : BaseViewModel() {

    val disposables = StateBinder(22)

    val viewStateLive = T_2<Any>()

    val sideEffectLive = T_2<Any>()

    /**
     * FeedDetailsLambda2 kind 0 feeds this on every load; switchMapCompletable cancels an
     * unfinished mark-read when a newer request comes.
     */
    val loadDetailsRequests: PublishProcessor<LoadFeedDetailsById> = PublishProcessor.create<LoadFeedDetailsById>()

    private val initialLoading: N_2<Boolean> = T_2()

    val loadingState = T_2<Boolean>(false)
    val loadingStateReadOnly: T_2<Boolean> = loadingState

    init {
        val priorsUpdates = feedPresenter.bindOperation(feedRepository, ActionLambda(this, 9))
        
        // replay(1).refCount() shares one upstream subscription and keeps the latest load request,
        // so withLatestFrom below can read it.
        val requestLoads = dispatcher.actions
            .doOnSubscribe(LambdaConsumer(1, ClassRegistrationLambda(dispatcher, 4)))
            .filter(LambdaPredicate(1, IndexedClickListener.isLoadFeedDetails))
            .flatMap(LambdaFunction(1, IndexedClickListener.toLoadFeedDetails))
            .replay(1)
            .refCount()

        // Each ShowAction re-emits the latest load request; a ShowAction arriving before any load
        // is dropped, since withLatestFrom has nothing to combine.
        val replayRequestedLoads = dispatcher.actions
            .doOnSubscribe(LambdaConsumer(1, ClassRegistrationLambda(dispatcher, 5)))
            .filter(LambdaPredicate(1, IndexedClickListener.isShowAction))
            .flatMap(LambdaFunction(1, IndexedClickListener.toShowAction))
            .withLatestFrom(requestLoads, CallbackDispatcher(InputSelector.INSTANCE, 17))

        // onErrorComplete then repeat keep read-marking alive: a failure completes the chain and
        // repeat resubscribes to the processor.
        val detailsUpdates = loadDetailsRequests
            .subscribeOn(Schedulers.io())
            .switchMapCompletable(SwitchFunction(FeedDetailsLambda2(this, 2), 0) as Function<Any, CompletableSource>)
            .onErrorComplete()
            .repeat()

        // Only direct loads are debounced: two loads 200 ms apart let just the second through
        // after 500 ms of quiet, while ShowAction replays skip the debounce; switchMap then drops
        // the previous feed's observation.
        val viewStates = requestLoads
            .debounce(500, TimeUnit.MILLISECONDS)
            .mergeWith(replayRequestedLoads)
            .mergeWith(priorsUpdates)
            .mergeWith(detailsUpdates)
            .subscribeOn(Schedulers.io())
            .switchMap(SwitchFunction(FeedDetailsLambda2(this, 0), 1) as Function<Any, Publisher<Any>>)
            .scan(FeedDetailsViewState(true, null, null), CallbackDispatcher(ReducerLambda(this, 16), 18))
            .doOnNext(DispatchingConsumer(IndexedClickListener.logViewState, 11))

        viewStates.let(disposables::bind).let { AppUtils.addToComposite(it, compositeDisposable()) }
        initialLoading.i(false)
    }

    /** The screen was opened for one message: loads it (LoadFeedDetailsById on the action bus). */
    fun noticeDetailReceived(feedId: Int, from: FeedViewActionFrom) = dispatcher.dispatch(LoadFeedDetailsById(feedId, from))

    /** Pull to refresh. */
    fun onRefresh() = dispatchRefresh()

    /**
     * Releases audio playback on the main thread, logging any error, then emits ShowAction into
     * its processor, first logging the registered processor keys if nothing is subscribed.
     */
    fun dispatchRefresh() {
        Completable.fromCallable(StartupCallable(0))
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(EmptyAction(7), DispatchingConsumer(ThrowableLogger.INSTANCE, 12))
            .let { AppUtils.addToComposite(it, compositeDisposable()) }
        val action = ShowAction
        val processor = dispatcher.processorFor(ShowAction::class)
        if (!processor.hasSubscribers()) {
            val processors = dispatcher.processors
            Logger.log("dispatch event without subscriber: " + action + ", " + processors.size + ", " + processors.keys)
        }
        processor.onNext(action)
        processor.hasSubscribers()
    }
}
