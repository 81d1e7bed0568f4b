package app.main

class ErrorReporter {
    operator fun invoke(throwable: Throwable) {
        Logger.e(throwable)
    }
}
