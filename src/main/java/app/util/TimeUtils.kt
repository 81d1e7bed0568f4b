package app.util

import java.util.Locale

object TimeUtils {
    /** Seconds left of a countdown as mm:ss. */
    @JvmStatic
    fun formatTime(seconds: Int): String = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)

    /** A backend time (see [time.TimeUtils]) in epoch milliseconds, 0 when it can't be read. */
    @JvmStatic
    fun parseTime(text: String): Long = time.TimeUtils.getTimeMilis(text)

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
