package app.conversation

import io.reactivex.functions.Consumer

/**
 * An RxJava [Consumer] that hands each value (an item, an error, a subscription) to a Kotlin function.
 * [kind] is the case id R8 gave the merged adapter at each call site; every case calls [callback].
 */
class RxConsumerAdapter(private val kind: Int, private val callback: Function1<*, *>) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        (callback as Function1<Any?, Any?>).invoke(t)
    }
}
