/*
 * Builds the profile view state by merging two streams. One is stored profile content, read on the
 * io scheduler and mapped to content changes. The other is actions from the shared
 * ActionDispatcher, which are filtered, cast and passed to ActionHandler. Both feed one scan
 * seeded with an empty ProfileViewState, and the result goes to scope while the subscription joins
 * disposables(). sendEvent pushes a ContentStateEvent into the dispatcher's processor for that
 * event's class.
 */
package profile

import actions.ConsumerAdapter
import app.reactive.ClassRegistrationLambda as DispatcherLambda
import actions.FlatMapperAdapter

import adapters.MapperAdapter

import app.core.BaseViewModel

import app.delegate.TaggedDelegate

import dispatch.ActionDispatcher

import functions.BiFunctionAdapter

import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.schedulers.Schedulers

import app.functions.MultiLambda

import logging.Logger

import app.navigation4.ActivityNavigator

import app.auth2.ActionHandler
import app.auth2.addToComposite

import app.profile.ProfileRepository

import app.messaging.socket.MessageSocketManager

import app.database.profile.ProfileSyncRepository

import app.feed.VoucherDaos

class ProfileViewModel(
    val actionDispatcher: ActionDispatcher,
    val viewMapper: ProfileStateReducer,
    val reactiveStore: ProfileSyncRepository,
    val navigationController: ActivityNavigator,
    val voucherStatusDao: VoucherDaos,
    val socketInteractor: MessageSocketManager,
    val profileRepository: ProfileRepository,
) : BaseViewModel() {
    /**
     * This must be declared above init, because Kotlin runs initializers in source order and init
     * subscribes through scope.
     */
    val scope = TaggedDelegate(22)

    fun sendEvent() {
        val event = ContentStateEvent
        val publishSubject: FlowableProcessor<Any> = actionDispatcher.processorFor(event::class)

        // Having no subscriber only produces a log line with the processor count and keys. The
        // event is emitted either way.
        if (publishSubject.hasSubscribers().not()) {
            Logger.log("dispatch event without subscriber: $event, ${actionDispatcher.processors.size}, ${actionDispatcher.processors.keys}")
        }
        publishSubject.onNext(event)

        publishSubject.hasSubscribers()
    }

    /**
     * scan emits the seed ProfileViewState() first, then one accumulated state for each item from
     * either stream, in arrival order.
     */
    init {
        val emitter = reactiveStore.localStream.value
            .subscribeOn(Schedulers.io())
            .map(MapperAdapter(LongSparseMap.toContentChange, 24))

        // doOnSubscribe runs DispatcherLambda when this stream is subscribed. switchMap cancels
        // the result stream of an earlier action as soon as a new action arrives.
        val actionInteractor = actionDispatcher.stream.doOnSubscribe(ConsumerAdapter(DispatcherLambda(actionDispatcher, 9), 0.toShort()))
            .filter(TaggedDelegate(LongSparseMap.actionFilter))
            .flatMap(FlatMapperAdapter(LongSparseMap.actionCast))
            .switchMap(MapperAdapter(ActionHandler(this, 25), 25) as io.reactivex.functions.Function<Any?, org.reactivestreams.Publisher<Any>>)

        // Stored content and fetch results are reduced into a single view state
        scope.subscribeToState(
            Flowable.merge(
                emitter,
                actionInteractor
            ).scan(ProfileViewState(), BiFunctionAdapter(MultiLambda(this, 2), 25))
        ).addToComposite(disposables())
    }
}
