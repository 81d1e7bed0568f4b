// R8 package name of the app's date formatter, app.feed.click.DateFormatter: formatDate gives an event's
// start or end as its full date and time ("MMM dd, yyyy", "h:mm a").
package B7

import android.content.Context

object DateFormatter {
    @JvmStatic
    fun formatRelativeTime(timestamp: Long, context: Context): String =
        app.feed.click.DateFormatter.formatRelativeTime(timestamp, context)

    @JvmStatic
    fun formatDate(timestamp: Long, context: Context): String =
        app.feed.click.DateFormatter.formatFullDateTime(timestamp, context)
}
