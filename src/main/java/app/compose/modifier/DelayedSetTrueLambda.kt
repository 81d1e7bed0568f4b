/*
 * Suspend lambda that makes sure visibleState ends up true. If it already is true, it returns at
 * once; otherwise it waits 500 ms and then sets it. invoke builds a fresh copy via create and
 * starts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.compose.modifier

import runtime.MutableStateHolder
import He.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class DelayedSetTrueLambda(val visibleState: MutableStateHolder, completion: Continuation<Any?>?) : SuspendLambda(2, completion),
        Function2<Any?, Any?, Any?> {
    /**
     * 0 means the delay has not been entered and 1 means it has been scheduled; any other value
     * means resume came before invoke.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DelayedSetTrueLambda(visibleState, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p: Any?, p2: Any?): Any? {
        return ((create(p, p2 as Continuation<*>) as DelayedSetTrueLambda).invokeSuspend(Result.success(Unit)))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                if (visibleState.value as Boolean) {
                    return Unit
                }
                // label is set before delay, so a later resume skips the check and goes straight
                // to setting the state.
                label = 1
                if (delay(500L, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached both when delay returns without suspending and on resume after 500 ms. If the
        // delay is cancelled, getOrThrow rethrows and the state stays unchanged.
        visibleState.value = true
        return Unit
    }
}
