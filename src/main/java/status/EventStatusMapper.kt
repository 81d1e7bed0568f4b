package status

import cloud.fenvatia.database.feed.model.event.PelnoLixStatus

/** The backend's event status code as the feed's PelnoLixStatus; only a cancelled event carries its reason. */
object EventStatusMapper {
    @JvmStatic
    fun map(status: Int?, cancelReason: String?): PelnoLixStatus? = when (status) {
        null -> null
        1 -> PelnoLixStatus.Upcoming()
        2 -> PelnoLixStatus.Happening()
        3 -> PelnoLixStatus.Ended()
        4 -> PelnoLixStatus.Cancelled(cancelReason ?: "")
        else -> PelnoLixStatus.Normal()
    }

    @JvmStatic
    fun toEventStatus(status: Int?, cancelReason: String?): PelnoLixStatus? = map(status, cancelReason)
}
