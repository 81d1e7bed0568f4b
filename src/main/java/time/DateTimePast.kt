package time

/** Whether this backend time has passed (TimeUtils.isPast). */
fun String.isDateTimeInPast(): Boolean = TimeUtils.isPast(this)
