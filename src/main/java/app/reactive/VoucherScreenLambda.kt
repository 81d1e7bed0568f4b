// R8 name of kotlin.jvm.internal.Lambda, the base that the app's one-argument lambda classes share
// (ClassRegistrationLambda, the push log callbacks); FunctionConsumer hands each item on to one of them.
package app.reactive

typealias VoucherScreenLambda = kotlin.jvm.internal.Lambda<*>

@Suppress("UNCHECKED_CAST")
operator fun VoucherScreenLambda.invoke(p1: Any?): Any? = (this as (Any?) -> Any?).invoke(p1)
