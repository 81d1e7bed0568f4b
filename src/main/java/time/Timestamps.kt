package time

import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

private val serverFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss[.SSS]")

/** The backend's time ("yyyy-MM-dd HH:mm:ss[.SSS]" in [zone], or ISO with its own offset) as epoch milliseconds. */
fun String.toTimestampOrNull(zone: ZoneOffset): Long? =
    runCatching { OffsetDateTime.parse(this).toInstant().toEpochMilli() }.getOrNull()
        ?: runCatching { LocalDateTime.parse(this, serverFormat).toInstant(zone).toEpochMilli() }.getOrNull()

fun String.toTimestamp(zone: ZoneOffset): Long = toTimestampOrNull(zone) ?: 0L
