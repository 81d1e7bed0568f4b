/*
 * Exposes Logger.e as a reusable (Throwable) -> Unit function value.
 */
package app.chat.ui

import app.common.Logger

object ErrorLoggerReference {

    val ERROR_LOGGER: (Throwable) -> Unit = Logger::e
}
