package app.beacon

import app.data.moshi.EventStatement
import app.feed.EntityInsertAdapter
import cloud.fenvatia.notifyme.db.AppDatabase_Impl

class DaoRegistry(
    @JvmField val database: AppDatabase_Impl
) {
    private val insertAdapter: EntityInsertAdapter = EntityInsertAdapter(database, 3)
    private val beaconLogInsertAdapter: BeaconLogInsertAdapter = BeaconLogInsertAdapter(database, 0)
    val placeDao: EventStatement = EventStatement(database, 3)
    private val updateStatement: EventStatement = EventStatement(database, 4)
    private val deleteStatement: EventStatement = EventStatement(database, 5)
}
