package app.util

/** Text built from parts (a feed row's "translated from" label), left open for more to be appended. */
object StringUtils {
    @JvmStatic
    fun join(vararg parts: String?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
}
