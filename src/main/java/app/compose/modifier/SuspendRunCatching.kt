/*
 * Runs a suspending block as a state machine and reports failures as values instead of throwing
 * them. A first call wraps the caller's continuation in a RunCatchingContinuation. A resume from
 * that continuation re-enters with the sign bit set on its label and picks up in label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.modifier

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal object SuspendRunCatching {

    /**
     * Passes the value held by the raw [result] to [block] and returns the block's result.
     * A failed [result] or an exception thrown by the block comes back as a failure.
     */
    fun runSuspendCatching(result: Any?, block: Function2<Any?, ContinuationImpl, Any?>?, impl: ContinuationImpl): Any? {
        val continuation: RunCatchingContinuation
        // The sign bit separates a resume from a first call; clearing it restores label 1, so
        // execution continues after the block.
        if (impl is RunCatchingContinuation && (impl.label and Int.MIN_VALUE) != 0) {
            impl.label -= Int.MIN_VALUE
            continuation = impl
        } else {
            continuation = RunCatchingContinuation(impl)
        }
        var outcome = continuation.result
        val suspended = COROUTINE_SUSPENDED
        when (continuation.label) {
            0 -> {
                // A failed incoming result returns as a failure without running block.
                if (outcome is Result.Failure) throw outcome.exception
                if (result is Result.Failure) {
                    return createFailure(result.exception)
                }
                try {
                    // label is set before invoking, so a suspension inside block resumes in branch
                    // 1.
                    continuation.label = 1
                    outcome = block!!.invoke(result, continuation)
                    if (outcome === suspended) {
                        return suspended
                    }
                } catch (e: Exception) {
                    // Only Exception is caught, so Errors thrown by block still propagate.
                    return createFailure(e)
                }
            }
            1 -> {
                try {
                    if (outcome is Result.Failure) throw outcome.exception
                } catch (e: Exception) {
                    return createFailure(e)
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The final value is read through a Result cast, and an exception there also comes back as
        // a failure.
        return try {
            (outcome as Result<*>).value
        } catch (e: Exception) {
            createFailure(e)
        }
    }
}
