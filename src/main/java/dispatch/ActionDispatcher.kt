package dispatch

import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Subscriber
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import logging.Logger

/**
 * The screens' action bus: one relay per action class. A view model subscribes to [actionRelays] and
 * registers the action classes it handles when it does (so the map it receives already holds their
 * relays); [dispatch] hands an action to the relay of its class. A view model subscribes on a background thread, so
 * an action its screen sends before that (FeedDetailsActivity's load request) is held for the relay's first subscriber.
 */
class ActionDispatcher {
    val processors: MutableMap<KClass<*>, FlowableProcessor<Any>> = ConcurrentHashMap()

    // Emits the relay map once per subscriber, after its doOnSubscribe registrations ran
    val actionRelays: Flowable<Map<KClass<*>, FlowableProcessor<Any>>> = Flowable.fromCallable { processors }
    val actions get() = actionRelays
    val stream get() = actionRelays
    val processorChanges get() = actionRelays // as HomeFilterViewModel reads it

    fun processorFor(type: KClass<*>): FlowableProcessor<Any> =
        processors.computeIfAbsent(type) { HoldingRelay().toSerialized() } // one relay even when two threads ask at once

    fun getProcessor(type: KClass<*>): FlowableProcessor<Any> = processorFor(type)

    fun register(type: KClass<*>) {
        processorFor(type)
    }

    inline fun <reified T : Any, R> registerType() = register(T::class)

    // The actions of class [T], registered as handled while subscribed
    inline fun <reified T : Any> observe(): Flowable<T> =
        actionRelays.doOnSubscribe { register(T::class) }.filter { it.containsKey(T::class) }
            .flatMap { it.getValue(T::class).hide() }.ofType(T::class.java)

    inline fun <reified T : Any> onActionSubscribe(): Flowable<T> = observe()

    fun dispatch(action: Any) {
        val processor = processorFor(action::class)
        if (!processor.hasSubscribers()) {
            Logger.log("dispatch event without subscriber: " + action + ", " + processors.size + ", " + processors.keys)
        }
        processor.onNext(action)
    }

    fun emit(action: Any) = dispatch(action)
}

/** A relay that keeps what it is sent while it never had a subscriber and hands that to its first subscriber. */
private class HoldingRelay : FlowableProcessor<Any>() {
    private val relay = PublishProcessor.create<Any>()
    private var held: MutableList<Any>? = mutableListOf()

    override fun subscribeActual(s: Subscriber<in Any>) {
        relay.subscribe(s)
        synchronized(this) { held.also { held = null } }?.forEach(relay::onNext)
    }

    override fun onNext(t: Any) {
        synchronized(this) { held?.let { if (!relay.hasSubscribers()) return it.plusAssign(t) } }
        relay.onNext(t)
    }

    override fun onSubscribe(s: org.reactivestreams.Subscription) = relay.onSubscribe(s)
    override fun onError(t: Throwable) = relay.onError(t)
    override fun onComplete() = relay.onComplete()
    override fun hasSubscribers() = relay.hasSubscribers()
    override fun hasThrowable() = relay.hasThrowable()
    override fun hasComplete() = relay.hasComplete()
    override fun getThrowable() = relay.throwable
}
