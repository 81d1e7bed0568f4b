/*
 * Reports a throwable through Logger.e with function-call syntax, as reporter(error).
 */
package app.main

import logging.Logger

class ErrorReporter {
    operator fun invoke(throwable: Throwable) {
        Logger.e(throwable)
    }
}
