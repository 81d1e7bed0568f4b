/*
 * Level methods either fan out to every logger in LoggerRegistry when kind is 1, or pass the
 * matching android.util.Log priority to log. log builds one string from the format arguments and
 * an optional stack trace, consumes the calling thread's tag in type, and for kind 0 sends the
 * result to Crashlytics. Set type on the same thread right before the call it should tag.
 */
package app.bootstrap

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.LoggerRegistry
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Kind 0 sends debug and error messages to Crashlytics.
 * Kind 1 forwards every call to the loggers held by [LoggerRegistry].
 */
class Logger(@JvmField val kind: Int) {

    /**
     * Holds a one-shot tag for each thread; log removes it once read, so each value tags a single
     * entry.
     */
    @JvmField
    val type = ThreadLocal<String>()

    fun debug(message: String?, vararg args: Any?) {
        when (kind) {
            1 -> for (logger in LoggerRegistry.loggers) logger.debug(message, *args)
            else -> this@Logger.log(Log.DEBUG, null, message, *args)
        }
    }

    fun error(message: String?, vararg args: Any?) {
        when (kind) {
            1 -> for (logger in LoggerRegistry.loggers) logger.error(message, *args)
            else -> this@Logger.log(Log.ERROR, null, message, *args)
        }
    }

    fun errorThrowable(throwable: Throwable?) {
        when (kind) {
            1 -> for (logger in LoggerRegistry.loggers) logger.errorThrowable(throwable)
            else -> this@Logger.log(Log.ERROR, throwable, null)
        }
    }

    fun errorWithThrowable(throwable: Throwable?, message: String?, vararg args: Any?) {
        when (kind) {
            1 -> for (logger in LoggerRegistry.loggers) logger.errorWithThrowable(throwable, message, *args)
            else -> this@Logger.log(Log.ERROR, throwable, message, *args)
        }
    }

    fun info(message: String?, vararg args: Any?) {
        when (kind) {
            1 -> for (logger in LoggerRegistry.loggers) logger.info(message, *args)
            else -> this@Logger.log(Log.INFO, null, message, *args)
        }
    }

    fun verbose(message: String?, vararg args: Any?) {
        when (kind) {
            1 -> for (logger in LoggerRegistry.loggers) logger.verbose(message, *args)
            else -> this@Logger.log(Log.VERBOSE, null, message, *args)
        }
    }

    fun warn(message: String?, vararg args: Any?) {
        when (kind) {
            1 -> for (logger in LoggerRegistry.loggers) logger.warn(message, *args)
            else -> this@Logger.log(Log.WARN, null, message, *args)
        }
    }

    fun log(
        priority: Int,
        t: Throwable?,
        message: String?,
        vararg args: Any?
    ) {
        val tag: String? = type.get()
        if (tag != null) type.remove()

        var finalMessage = message
        // With no message text the entry is just the throwable's stack trace; with neither,
        // nothing is logged, though the tag is still consumed.
        if (finalMessage.isNullOrEmpty()) {
            if (t == null) return
            val sw = StringWriter(256)
            val pw = PrintWriter(sw, false)
            t.printStackTrace(pw)
            pw.flush()
            finalMessage = sw.toString()
        } else {
            // Arguments are applied only when present, so a message with a literal percent sign
            // and no args stays raw.
            if (args.isNotEmpty()) {
                finalMessage = String.format(finalMessage, *args)
            }
            // Example: "failed %d" with arg 3 and a throwable yields "failed 3", then a newline,
            // then the trace lines.
            if (t != null) {
                val sw = StringWriter(256)
                val pw = PrintWriter(sw, false)
                t.printStackTrace(pw)
                pw.flush()
                finalMessage = "$finalMessage\n${sw.toString()}"
            }
        }

        // Calling log directly with any kind other than 0 ends in an AssertionError.
        when (kind) {
            0 -> {
                // Only DEBUG and ERROR reach Crashlytics, and other priorities are built and then
                // dropped; the line reads priority/tag message, e.g. "3/null hi" for an untagged
                // debug call.
                if (priority == Log.DEBUG ||
                        priority == Log.ERROR) {
                    FirebaseCrashlytics.getInstance().apply {
                        log("$priority/$tag $finalMessage")
                        if (t != null) {
                            recordException(t)
                        }
                    }
                }
            }
            else -> throw AssertionError("Missing override for log method.")
        }
    }
}
