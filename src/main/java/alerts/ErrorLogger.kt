/*
 * Provides two shared one-argument callbacks chosen by kind. Kind 0 casts its argument to Number
 * and discards it, and any other kind logs the argument as a Throwable.
 */
package alerts

import yf.Logger
import kotlin.jvm.internal.Lambda

class ErrorLogger(arity: Int, val kind: Int) : Lambda<Unit>(arity), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as Number).toInt()
            else -> Logger.error("Error occur: " + (p1 as Throwable))
        }
    }

    companion object {
        @JvmField
        val IGNORE_DISMISS: ErrorLogger = ErrorLogger(1, 0)

        @JvmField
        val LOG_ERROR: ErrorLogger = ErrorLogger(1, 1)
    }
}
