package dates

import time.TimeUtils

/** A server timestamp as the date ("Mar 05, 2024") and time ("14:30") that lists show; the text itself when unreadable. */
fun String.humanizeDate(): Pair<String, String> =
    TimeUtils.parseDate(this)?.let { DateFormatter.format(it, "MMM dd, yyyy") to DateFormatter.format(it, "HH:mm") } ?: (this to "")
