/*
 * Casts the argument to Throwable and logs it, so any other type throws ClassCastException.
 */
package app.pdf.callbacks

import app.logging.Logger

object ErrorLogFunction : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        Logger.e(it as Throwable)
    }
}
