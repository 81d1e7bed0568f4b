package app.feed3

import logging.Logger

object ThrowableReporter {
    val REPORTER = { it: Throwable ->
        Logger.report(it)
    }
}
