/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer by casting the function to accept
 * Any and calling it with each item.
 */
package category

import io.reactivex.functions.Consumer

class LambdaConsumer(private val kind: Int, private val function: Function1<*, Unit>) :
    Consumer<Any> {
    override fun accept(t: Any) {
        (function as Function1<Any, Unit>).invoke(t)
    }
}
