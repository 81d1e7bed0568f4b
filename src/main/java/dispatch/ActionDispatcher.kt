package dispatch

import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import logging.Logger

/**
 * The screens' action bus: one relay per action class. A view model subscribes to [actionRelays] and
 * registers the action classes it handles when it does (so the map it receives already holds their
 * relays); [dispatch] hands an action to the relay of its class.
 */
class ActionDispatcher {
    val processors: MutableMap<KClass<*>, FlowableProcessor<Any>> = ConcurrentHashMap()

    // Emits the relay map once per subscriber, after its doOnSubscribe registrations ran
    val actionRelays: Flowable<Map<KClass<*>, FlowableProcessor<Any>>> = Flowable.fromCallable { processors }
    val actions get() = actionRelays
    val stream get() = actionRelays
    val processorChanges get() = actionRelays // as HomeFilterViewModel reads it

    fun processorFor(type: KClass<*>): FlowableProcessor<Any> =
        processors.getOrPut(type) { PublishProcessor.create<Any>().toSerialized() }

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
