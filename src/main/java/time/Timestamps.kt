package time

import org.threeten.bp.ZoneOffset

/** The backend's time ("yyyy-MM-dd HH:mm:ss[.SSS]" in [zone], or ISO with its own offset) as epoch milliseconds. */
fun String.toTimestampOrNull(zone: ZoneOffset): Long? = TimeUtils.parseMillis(this, java.time.ZoneOffset.of(zone.id))

fun String.toTimestamp(zone: ZoneOffset): Long = toTimestampOrNull(zone) ?: 0L
