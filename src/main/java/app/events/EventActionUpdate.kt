package app.events

import app.place2.PlaceDao
import java.util.concurrent.Callable

// The place DAO's suspend update under the name PlaceKeyedLambda builds (R8 merged it with app.event.db.EventActionUpdate,
// whose kind 0 is the event action); kind 3: the place's chosen topics (place.topics, JSON) stored again.
class EventActionUpdate(
    @JvmField val dao: PlaceDao,
    @JvmField val placeId: Int,
    @JvmField val kind: Int,
    @JvmField val value: String
) : Callable<Unit> {
    override fun call() = dao.updateTopics(placeId, value)
}
