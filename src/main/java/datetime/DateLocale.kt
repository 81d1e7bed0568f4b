package datetime

import org.threeten.bp.ZoneId

/** threetenbp's ZoneId, as FeedMapper names it: forId = ZoneId.of, zoneName = getId. */
class DateLocale(val zoneId: ZoneId) {
    fun zoneName(): String = zoneId.id

    companion object {
        @JvmStatic
        fun forId(id: String) = DateLocale(ZoneId.of(id))
    }
}
