// R8 name (merged into this package) of kotlinx.coroutines' UndispatchedKt: G = startUndispatchedOrReturn, which
// starts [block] on [receiver] in the caller's thread and returns its result or COROUTINE_SUSPENDED.
package app.datapolicy

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object f_2 {
    @JvmStatic
    fun G(completion: Continuation<Any?>, receiver: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Any? =
        block.startCoroutineUninterceptedOrReturn(receiver, completion)
}
