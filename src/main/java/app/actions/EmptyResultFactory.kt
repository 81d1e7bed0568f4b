/*
 * Supplies a zero-argument function that builds a new SuccessResult wrapping Unit on each call,
 * with one shared instance exposed as a static field.
 */
package app.actions

import result.SuccessResult
import kotlin.jvm.internal.Lambda

/**
 *  Generated lambda variant adapter class
 */
class EmptyResultFactory(arity: Int):
    Lambda<Any>(arity), Function0<Any> {
    override operator fun invoke(): Any {
        return SuccessResult(Unit)
    }

    companion object {
        @JvmField
        val instance = EmptyResultFactory(0)
    }
}
