package app.prompt

import kotlin.Function1
import io.reactivex.functions.Consumer
import logging.Logger

// Logger::exception as a function and as an Rx error consumer.
class ErrorReporterRef private constructor() : Function1<Throwable, Unit>, Consumer<Throwable> {

  companion object {
    val INSTANCE = ErrorReporterRef()
  }

  override fun accept(t0: Throwable) = invoke(t0)

  override fun invoke(t0: Throwable) {
    Logger.exception(t0)
  }
}
