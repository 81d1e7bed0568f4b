/*
 * Logs each throwable through LoggerRegistry, and also prints the stack trace when it is an
 * UndeliverableException.
 */
package app.bootstrap

import io.reactivex.exceptions.UndeliverableException
import logging.LoggerRegistry

internal object UndeliverableErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        LoggerRegistry.error(throwable)
        (throwable as? UndeliverableException)?.printStackTrace()
    }
}
