/*
 * Function object that forwards any Throwable to Logger.e, shared through the INSTANCE singleton.
 */
package profile

import yf.Logger

class ErrorLoggerReference : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Logger.e(p1)
    }

    companion object {
        @JvmField
        val INSTANCE: ErrorLoggerReference = ErrorLoggerReference()
    }
}
