package app.events

import app.feed.EntityInsertAdapter
import cloud.fenvatia.notifyme.db.AppDatabase_Impl

// EventsRemoteKeysDao: the events list's paging key (events_keys).
class EventRemoteKeysSession(@JvmField val database: AppDatabase_Impl) {
    @JvmField val dao = EntityInsertAdapter(database, 30)
}
