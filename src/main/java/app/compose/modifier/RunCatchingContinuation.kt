/*
 * Continuation for SuspendRunCatching.runSuspendCatching that holds the resumed value and the
 * label between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.modifier

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RunCatchingContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells runSuspendCatching that this is a resume, so it reuses this object;
        // the null arguments are never read in label 1.
        label = label or Int.MIN_VALUE
        val invoke = SuspendRunCatching.runSuspendCatching(null, null, this)
        if (invoke === COROUTINE_SUSPENDED) {
            return invoke
        }
        // A call that finishes without suspending has its raw value wrapped in Result for the
        // caller.
        return Result<Any?>(invoke)
    }
}
