package actions

import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/** Runs a kotlin function that maps a value to a Publisher as the RxJava Function of a flatMap. */
class FlatMapperAdapter(private val mapper: Function1<*, *>) : Function<Any, Publisher<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Publisher<Any?> = (mapper as (Any?) -> Any?).invoke(value) as Publisher<Any?>
}
