package app.prompt

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import logging.Logger

class ErrorReporterRef : FunctionReferenceImpl, Function1<Throwable, Unit> {

  companion object {
    val INSTANCE = ErrorReporterRef()
  }

  private constructor() : super(1, Logger::class.java,
      "e", "e(Ljava/lang/Throwable;)V", 0)

  override fun invoke(t0: Throwable) {
    Logger.exception(t0)
  }
}
