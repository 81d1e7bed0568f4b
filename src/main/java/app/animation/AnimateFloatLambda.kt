/*
 * Drives the owner's progress animation as a two-state suspend lambda. invoke builds a fresh copy
 * through create and starts it. invokeSuspend then either finishes at once or suspends inside
 * AnimationRunner.animate, and on resume it continues in label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.animation

import app.disposal.AnimationRunner
import app.disposal.AnimationSpecs
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspending lambda that runs the animation of [AnimationOwner]'s `progress` with the value 0
 * and a spring spec, suspending until the animation call returns.
 */
internal class AnimateFloatLambda(val owner: AnimationOwner, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means the lambda has not started. 1 means the animate call is in flight, so a resume only
     * rethrows any failure and then completes.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AnimateFloatLambda(owner, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p: Any?, p2: Any?): Any? = (create(p, p2 as Continuation<*>) as AnimateFloatLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val handle = owner.progress
                val from = 0f
                val spec = AnimationSpecs.spring(400.0f, 1, 0.5f)
                label = 1
                // label is set to 1 before the call, so if animate suspends, the later resume
                // lands in branch 1 instead of starting a second animation.
                if (AnimationRunner.animate(handle, from, spec, true, null, this, 8) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
