/*
 * Holds the database and one insert adapter for it; init builds two EventStatement objects and
 * keeps neither.
 */
package app.feed.mapper

import app.data.moshi.EventStatement
import app.feed.EntityInsertAdapter
import cloud.fenvatia.notifyme.db.AppDatabase_Impl

class NotificationDaos(@JvmField val database: AppDatabase_Impl) {
    @JvmField val feedDao = EntityInsertAdapter(database, 10)
    init {
        EventStatement(database, 19)
        EventStatement(database, 20)
    }
}
