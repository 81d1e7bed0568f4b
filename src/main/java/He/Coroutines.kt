// kotlinx.coroutines functions under the names R8 left: delay with an explicit continuation
// (as lowered suspend code calls it) and o = CoroutineScope.launch { }.
package He

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
fun delay(timeMillis: Long, continuation: Continuation<*>): Any? {
    val run: suspend () -> Unit = { kotlinx.coroutines.delay(timeMillis) }
    return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

fun CoroutineScope.o(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
