/*
 * Adapts a function to an RxJava Consumer; every mode passes each value to callback.
 */
package app.pdf.callbacks

import io.reactivex.functions.Consumer

class FunctionConsumer(private val mode: Int, private val callback: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (mode) {
            else -> callback.invoke(t)
        }
    }
}
