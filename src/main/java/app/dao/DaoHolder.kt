package app.dao

import app.adapter.DeleteOrUpdateAdapter
import app.feed.InsertAdapter
import cloud.fenvatia.notifyme.db.AppDatabase_Impl

/**
 * Holder class for database DAOs.
 */
class DaoHolder(@JvmField val database: AppDatabase_Impl) {
    @JvmField val notificationDao: InsertAdapter = InsertAdapter(database, 12)
    val logDao: DeleteOrUpdateAdapter = DeleteOrUpdateAdapter(database, 27)
}
