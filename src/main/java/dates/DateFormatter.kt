package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import time.TimeUtils

/** Formats the voucher lists' dates (server date strings) for display, e.g. "Mar 05, 2024". */
object DateFormatter {
    private const val DISPLAY_PATTERN = "MMM dd, yyyy"

    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    // A server date string in the display form; the string itself when it can't be read
    fun formatDate(date: String): String = TimeUtils.parseDate(date)?.let { format(it, DISPLAY_PATTERN) } ?: date
}
