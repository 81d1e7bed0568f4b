// R8 name of kotlinx.coroutines.BuildersKt merged with SupervisorKt: o = launch (with its
// defaults mask), t = withContext (explicit continuation), c = SupervisorJob().
package He

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object L_2 {
    /**
     * The mask argument is never read. A null context or start falls back to EmptyCoroutineContext
     * and CoroutineStart.DEFAULT, so callers pass null to get launch's defaults.
     */
    @JvmStatic
    fun o(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
          block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /**
     * Drops the trailing unused argument and forwards everything else to the overload above.
     */
    @JvmStatic
    fun o(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
          block: suspend (CoroutineScope) -> Unit, mask: Int, unused: Any?): Job =
        o(scope, context, start, block, mask)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun t(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? {
        // Wraps withContext in a suspend lambda so it can start on the continuation the caller
        // supplies. The cast is unchecked, so a block of the wrong shape fails only when it runs.
        val run: suspend () -> Any? = { withContext(context, block as suspend CoroutineScope.() -> Any?) }
        // Returns the block's result directly when it finishes without suspending; otherwise
        // returns COROUTINE_SUSPENDED and resumes the continuation later.
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    @JvmStatic
    fun c(): CompletableJob = SupervisorJob()
}
