/*
 * Passes any Throwable it receives to Logger.e, so it can serve as a (Throwable) -> Unit error
 * callback.
 */
package app.install

import logging.Logger

object ErrorLogReference : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(e)
    }
}
