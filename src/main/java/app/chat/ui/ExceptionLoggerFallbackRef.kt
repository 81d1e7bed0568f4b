/*
 * Singleton Throwable callback; forwards every throwable to a_2.c, same as ExceptionLoggerRef.
 */
package app.chat.ui

import yf.a_2

object ExceptionLoggerFallbackRef : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = a_2.c(p1)
}
