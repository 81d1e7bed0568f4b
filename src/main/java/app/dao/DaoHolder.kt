package app.dao

import app.adapter.DeleteOrUpdateAdapter
import app.feed.InsertAdapter
import app.pandemic.data.PandemicDataEntity
import cloud.fenvatia.notifyme.db.AppDatabase_Impl

/**
 * Holder class for database DAOs.
 */
class DaoHolder(@JvmField val database: AppDatabase_Impl) {
    @JvmField val notificationDao: InsertAdapter = InsertAdapter(database, 12)
    val logDao: DeleteOrUpdateAdapter = DeleteOrUpdateAdapter(database, 27)

    fun deleteAll() = database.runInTransaction { database.openHelper.writableDatabase.execSQL("DELETE FROM pandemic_data") }

    fun insertList(rows: List<PandemicDataEntity>) = database.runInTransaction { notificationDao.insertAll(rows) }
}
