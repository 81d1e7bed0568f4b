/*
 * Groups two database adapters and two suspend operations on pandemic_data rows; each operation is
 * wrapped in a Callable and run through RoomDbUtil.execute against the same database instance.
 */
package app.dao

import app.adapter.DeleteOrUpdateAdapter
import app.feed.DaoCallable
import app.feed.InsertAdapter
import app.pandemic.data.PandemicDataEntity
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import configStoreHolder.RoomDbUtil
import java.util.concurrent.Callable

/**
 * Holder class for database DAOs.
 */
class DaoHolder(@JvmField val database: AppDatabase_Impl) {
    @JvmField val notificationDao: InsertAdapter = InsertAdapter(database, 12)
    val logDao: DeleteOrUpdateAdapter = DeleteOrUpdateAdapter(database, 27)

    /**
     * Removes every pandemic_data row by running raw SQL on the writable database.
     */
    suspend fun deleteAll() = RoomDbUtil.execute(database, Callable { database.openHelper.writableDatabase.execSQL("DELETE FROM pandemic_data") })

    suspend fun insertList(rows: List<PandemicDataEntity>) = RoomDbUtil.execute(database, DaoCallable(23, this, rows))
}
