package app.time

import datetime.DateTime
import org.threeten.bp.ZoneId

object TimeUtils {
    /** The current time in [zone]. */
    @JvmStatic
    fun now(zone: ZoneId): DateTime = DateTime.now(zone)
}
