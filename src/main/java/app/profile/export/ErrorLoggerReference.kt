/*
 * Function object that hands any throwable to Logger.e.
 */
package app.profile.export

import app.logging.Logger

object ErrorLoggerReference : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        Logger.e(p1)
    }
}
