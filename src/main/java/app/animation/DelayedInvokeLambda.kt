/*
 * Suspend lambda that never suspends. When invoked, it builds a fresh copy bound to the same owner
 * and bounds, calls owner.updateRange(newMin, newMax) once and finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.animation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class DelayedInvokeLambda(val owner: AnimationOwner, val newMin: Int, val newMax: Int, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DelayedInvokeLambda(owner, newMin, newMax, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p: Any?, p2: Any?): Any? {
        return ((create(p, p2 as Continuation<*>) as DelayedInvokeLambda).invokeSuspend(Result.success(Unit)))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // No label is kept because there is no suspension point; a failed incoming result is
        // rethrown before the range is updated.
        result.getOrThrow()
        owner.updateRange(newMin, newMax)
        return Unit
    }
}
