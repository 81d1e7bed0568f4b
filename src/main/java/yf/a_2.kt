package yf

import logging.Logger

/**
 * Timber's `Timber.Forest` under its R8 name: the static logging calls, forwarded to the app's
 * [Logger] facade (which sends them to the planted loggers).
 */
object a_2 {
    @JvmStatic fun a(message: String?, vararg args: Any?) = Logger.info(message, *args)
    @JvmStatic fun b(message: String?, vararg args: Any?) = Logger.debug(message, *args)
    @JvmStatic fun c(t: Throwable?) = Logger.error(t)
    @JvmStatic fun f(message: String?, vararg args: Any?) = Logger.debug(message, *args)
    @JvmStatic fun g(message: String?, vararg args: Any?) = Logger.warn(message, *args)
}
