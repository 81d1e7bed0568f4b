/*
 * Adapts one stored callback to RxJava's Consumer, casting each value and passing it to that
 * callback, with the integer id fixing which callback type is expected.
 */
package app.membership

import io.reactivex.functions.Consumer

// Forwards each value to the wrapped function selected by callbackId
class CallbackConsumer(
    private val callback: Any,
    private val callbackId: Int
) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        // Ids above 2 all go to PageEventHandler, and a callback or value of the wrong type for
        // its id throws ClassCastException.
        when (callbackId) {
            0 -> (callback as ThrowableReporter).invoke(value as Throwable)
            1 -> (callback as Function1<Any, Any>).invoke(value)
            2 -> (callback as ThrowableReporterAlt).invoke(value as Throwable)
            else -> (callback as PageEventHandler).invoke(value)
        }
    }
}
