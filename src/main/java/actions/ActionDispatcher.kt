package actions

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.reflect.KClass

/**
 * The screens' action bus: a view model subscribes to [actions] and, when it does, registers the
 * action classes it handles; [dispatch] hands an action of a registered class to the subscribers.
 */
class ActionDispatcher {
    private val types = CopyOnWriteArraySet<KClass<*>>()
    private val processor = PublishProcessor.create<Any>().toSerialized()

    val actions: Flowable<Any> = processor.onBackpressureBuffer()

    fun register(type: KClass<*>) {
        types.add(type)
    }

    // The actions of class [T], registered as handled while subscribed
    inline fun <reified T : Any> observe(): Flowable<T> =
        actions.doOnSubscribe { register(T::class) }.ofType(T::class.java)

    fun dispatch(action: Any) {
        if (types.any { it.isInstance(action) }) processor.onNext(action)
    }
}
