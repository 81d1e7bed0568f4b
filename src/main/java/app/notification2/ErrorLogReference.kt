/*
 * Callback object that passes every Throwable it receives to Logger.logException.
 */
package app.notification2

import yf.Logger

object ErrorLogReference : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        Logger.logException(p1)
    }
}
