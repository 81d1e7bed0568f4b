package app.conversation

import io.reactivex.functions.Function

/**
 * An RxJava [Function] that maps each value with a Kotlin function (the conversation list's fetch chain).
 * [kind] is the case id R8 gave the merged adapter at each call site; every case calls [mapper].
 */
class RxFunctionAdapter<R : Any>(private val kind: Int, private val mapper: Function1<*, R?>) : Function<Any, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): R = (mapper as Function1<Any, R?>).invoke(t) as R
}
