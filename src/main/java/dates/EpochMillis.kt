package dates

import time.TimeUtils

/** A server date string as epoch milliseconds, null when it can't be read. */
fun String.toEpochMillis(): Long? = TimeUtils.parseMillis(this)
