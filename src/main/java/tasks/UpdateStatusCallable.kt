package tasks

import app.place3.PlaceApiMapper
import cloud.fenvatia.database.feed.model.event.PelnoLixStatus
import subscriptions.EventDatabaseSession
import java.util.concurrent.Callable

/**
 * Stores a new [status] for the event of notification [id] (the push "event_cancelled", FunctionRefAdapter 20):
 * on the notification's row in the feed and on its row in my events. [kind] tells the call sites apart.
 */
class UpdateStatusCallable(
    private val dao: EventDatabaseSession,
    private val id: Int,
    private val kind: Int,
    private val status: PelnoLixStatus
) : Callable<Unit> {
    override fun call() {
        val db = dao.database.openHelper.writableDatabase
        val value = PlaceApiMapper.eventStatusToString(status)
        db.execSQL("UPDATE feed SET event_eventStatus = ? WHERE id = ?", arrayOf(value, id))
        db.execSQL("UPDATE my_events SET eventStatus = ? WHERE id = ?", arrayOf(value, id))
    }
}
