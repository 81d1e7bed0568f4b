package util

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object TimeUtils {
    private val serverFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)

    /** Stored epoch milliseconds as the backend writes times: "yyyy-MM-dd HH:mm:ss" in UTC. */
    @JvmStatic
    fun formatTimestamp(millis: Long): String = serverFormat.format(Instant.ofEpochMilli(millis))
}
