/*
 * Adapts a Kotlin one-argument function into an RxJava Function by casting it to Any to Any, so
 * each item maps to whatever the function returns.
 */
package category

import io.reactivex.functions.Function

class LambdaFunction(private val kind: Int, private val function: Function1<*, *>) : Function<Any,
        Any> {
    override fun apply(t: Any): Any {
        return (function as Function1<Any, Any>).invoke(t)
    }
}
