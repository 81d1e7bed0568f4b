/*
 * Wraps Logger.e as a one-argument function: invoke casts its argument to Throwable, logs it and
 * returns Unit.
 */
package app.functions

import kotlin.jvm.internal.FunctionReferenceImpl
import logging.Logger

class ThrowableReporter(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        Logger.e(p1 as Throwable)
        return Unit
    }

    companion object {
        /**
         * Shared instance; a non-Throwable argument fails the cast.
         */
        @JvmField
        val REPORTER = ThrowableReporter(1, Logger::class.java, "e", "e(Ljava/lang/Throwable;)V", 0)
    }
}
