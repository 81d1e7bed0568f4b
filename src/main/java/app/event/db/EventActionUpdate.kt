package app.event.db

import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import subscriptions.EventDatabaseSession
import java.util.concurrent.Callable

// The events DAO's suspend update (Room's Callable, run by CoroutinesRoom); kind 0: the action the user took on an
// event (my_events.eventAction).
class EventActionUpdate(
    @JvmField val dao: EventDatabaseSession,
    @JvmField val eventId: Int,
    @JvmField val kind: Int,
    @JvmField val action: PelnoLixAction
) : Callable<Unit> {
    override fun call() = dao.updateEventAction(eventId, action)
}
