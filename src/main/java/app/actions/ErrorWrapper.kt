/*
 * Runs a Throwable-mapping function and wraps its output in an error type chosen by kind: 0 gives
 * ErrorResult and any other kind gives ErrorValue.
 */
package app.actions

import result.ErrorValue
import app.result.ErrorResult
import kotlin.jvm.internal.Lambda

/**
 *  Generated lambda variant adapter class
 */
class ErrorWrapper(private val kind:Int, private val function: Function1<Throwable, Any?>):
    Lambda<Any?>(1), Function1<Throwable, Any?> {
    override operator fun invoke(error: Throwable): Any? {
        when (kind) {
            0->return ErrorResult(function(error))
            else ->return ErrorValue(function(error))
        }
    }
}
