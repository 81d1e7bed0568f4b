package functions

import io.reactivex.functions.BiFunction

/** Runs a two-argument kotlin function as an RxJava BiFunction, e.g. a state reducer of scan ([kind] tells R8's merged uses apart). */
class BiFunctionAdapter(private val function: Function2<*, *, *>, private val kind: Int) : BiFunction<Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(first: Any, second: Any): Any = (function as (Any?, Any?) -> Any?).invoke(first, second)!!
}
