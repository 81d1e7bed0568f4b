package dates

import app.feed.click.LocalizedStrings
import app.weltatec.browser.ComponentGroupItem

/** An event's time span as the chat shows it (the conversation list's format), or null without both ends. */
object DateUtils {
    fun getDateDuration(startTime: Long?, endTime: Long?, resources: LocalizedStrings): String? =
        if (startTime != null && endTime != null) ComponentGroupItem.formatEventTime(startTime, endTime, resources) else null
}
