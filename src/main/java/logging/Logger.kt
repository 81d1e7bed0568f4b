/*
 * Sends every level to LoggerRegistry's forest logger, which forwards each call to all planted
 * loggers. The exceptions are the throwable-first debug overloads, which go through emit and call
 * each planted logger directly. Several names share one level, so the name a caller picks does not
 * change the output. The two tagged overloads first set a one-shot tag on every planted logger
 * through LoggerRegistry.tag. They then log on the forest that tag returns, so the tag and the log
 * call run on the same thread in that order.
 */
package logging

import android.util.Log

/**
 * The app's static logging facade (Timber's `Timber` class): every call goes to the loggers
 * planted in [LoggerRegistry]. Callers name the same levels differently (log/logDebug/d, error/e, ...).
 */
object Logger {

    private val forest get() = LoggerRegistry.forest

    /**
     * Hands the same priority, throwable, message and args to each planted logger. While nothing
     * has been planted, the array is empty and the call is dropped.
     */
    private fun emit(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        // The array reference is read once for the loop, and plant replaces the array instead of
        // changing it. A logger planted on another thread during the loop therefore misses this
        // call without disturbing it.
        for (logger in LoggerRegistry.loggers) logger.log(priority, t, message, *args)
    }

    @JvmStatic fun verbose(message: String?, vararg args: Any?) = forest.verbose(message, *args)

    @JvmStatic fun debug(message: String?, vararg args: Any?) = forest.debug(message, *args)
    /**
     * A throwable with a debug message bypasses the forest and reaches each planted logger at
     * Log.DEBUG through emit.
     */
    @JvmStatic fun debug(t: Throwable?, message: String?, vararg args: Any?) = emit(Log.DEBUG, t, message, *args)
    @JvmStatic fun d(message: String?, vararg args: Any?) = forest.debug(message, *args)
    @JvmStatic fun d(t: Throwable?, message: String?, vararg args: Any?) = emit(Log.DEBUG, t, message, *args)
    /**
     * debugFormat, log, logDebug, logMessage and f all behave like debug(message, args), passing
     * the text and args through unchanged.
     */
    @JvmStatic fun debugFormat(format: String?, vararg args: Any?) = forest.debug(format, *args)
    @JvmStatic fun log(message: String?, vararg args: Any?) = forest.debug(message, *args)
    @JvmStatic fun logDebug(message: String?, vararg args: Any?) = forest.debug(message, *args)
    @JvmStatic fun logMessage(message: String?, vararg args: Any?) = forest.debug(message, *args)
    @JvmStatic fun f(message: String?, vararg args: Any?) = forest.debug(message, *args)

    @JvmStatic fun info(message: String?, vararg args: Any?) = forest.info(message, *args)

    @JvmStatic fun warn(message: String?, vararg args: Any?) = forest.warn(message, *args)
    @JvmStatic fun w(message: String?, vararg args: Any?) = forest.warn(message, *args)

    @JvmStatic fun error(message: String?, vararg args: Any?) = forest.error(message, *args)
    /**
     * A lone throwable goes to the forest's errorThrowable, and so do logError, logException,
     * exception and report with one throwable.
     */
    @JvmStatic fun error(t: Throwable?) = forest.errorThrowable(t)
    @JvmStatic fun error(t: Throwable?, message: String?, vararg args: Any?) = forest.errorWithThrowable(t, message, *args)
    @JvmStatic fun e(message: String?, vararg args: Any?) = forest.error(message, *args)
    @JvmStatic fun e(t: Throwable?) = forest.errorThrowable(t)
    @JvmStatic fun e(t: Throwable?, message: String?, vararg args: Any?) = forest.errorWithThrowable(t, message, *args)
    @JvmStatic fun logError(message: String?, vararg args: Any?) = forest.error(message, *args)
    @JvmStatic fun logError(t: Throwable?) = forest.errorThrowable(t)
    @JvmStatic fun logException(t: Throwable?) = forest.errorThrowable(t)
    @JvmStatic fun logException(t: Throwable?, message: String?, vararg args: Any?) = forest.errorWithThrowable(t, message, *args)
    @JvmStatic fun exception(t: Throwable?) = forest.errorThrowable(t)
    @JvmStatic fun report(t: Throwable?) = forest.errorThrowable(t)

    /** Tagged calls of the merged transport backend (datatransport's Logging.d / Logging.e). */
    @JvmStatic fun d(tag: String, format: String, arg: Any?) = LoggerRegistry.tag(tag).debug(format, arg)
    /**
     * The chained call makes LoggerRegistry.tag run before the error is logged. The tag lands on
     * the planted loggers, while the error goes through the forest that tag returns.
     */
    @JvmStatic fun e(t: Throwable?, tag: String, message: String) = LoggerRegistry.tag(tag).errorWithThrowable(t, message)
}
