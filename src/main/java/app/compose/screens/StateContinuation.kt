/*
 * Keeps the resumed result, a scope slot and flag bits between suspensions, and passes itself back
 * into n5.h_2.f.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.screens

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that re-enters [n5.h_2.f] with the result it was suspended on.
 */
public class StateContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    public var scope: F0.K_2? = null

    public var value: Result<Any?> = Result.success(null)

    public var flags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result
        // Int.MIN_VALUE sets only the sign bit and leaves any lower bits of flags as they were.
        flags = flags or Int.MIN_VALUE
        return n5.h_2.f(null, this)
    }
}
