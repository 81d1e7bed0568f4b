/*
 * A zero-argument function object whose every invocation returns the boxed value true.
 */
package app.dispatch

import kotlin.jvm.internal.Lambda

object AlwaysTrueLambda : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = true
}
