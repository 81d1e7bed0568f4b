/*
 * Logs a throwable as an error and prints its stack trace, through one shared callback instance.
 */
package app.core

import kotlin.Function1
import logging.Logger

class ErrorLogger : Function1<Throwable, Unit> {

  companion object {
    val instance = ErrorLogger()
  }

  override fun invoke(e: Throwable) {
    Logger.error("error: $e")
    e.printStackTrace()
  }
}
