package adapters

import io.reactivex.functions.Function

/** Runs a kotlin function as the RxJava Function of a map or switchMap ([kind] only tells R8's merged uses apart). */
class MapperAdapter(private val mapper: Function1<*, *>, private val kind: Int) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any = (mapper as (Any?) -> Any?).invoke(value)!!
}
