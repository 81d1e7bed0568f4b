package app.weltatec.browser

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.feed.click.LocalizedStrings

/**
 * Helpers the app's lowered composables and list items call on this merged object: Compose's
 * painterResource (androidx.compose.ui.res) run with the caller's composer, and an event's time span.
 */
object ComponentGroupItem {
    /** painterResource(id) */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter {
        val content: @Composable () -> Painter = { androidx.compose.ui.res.painterResource(id) }
        return (content as (Composer, Int) -> Painter)(composer, 0)
    }

    /** An event's start and end, each as its date line ("EEE, MMM dd" and "h:mm a"). */
    @JvmStatic
    fun formatEventTime(startTime: Long, endTime: Long, resources: LocalizedStrings): String =
        resources.formatDateLine(startTime) + " - " + resources.formatDateLine(endTime)

    /** A time in epoch milliseconds in the given pattern, in the device's zone (a rating's or report's date). */
    @JvmStatic
    fun formatDate(time: Long, pattern: String): String =
        java.text.SimpleDateFormat(pattern, java.util.Locale.US).format(java.util.Date(time))

    /** A zoned date-time in the given pattern (the home filter's date title). */
    @JvmStatic
    fun format(dateTime: org.threeten.bp.ZonedDateTime, pattern: String): String =
        org.threeten.bp.format.DateTimeFormatter.ofPattern(pattern).format(dateTime)
}
