/*
 * Builds the database helpers for the beacon log and runs its count and list queries as Single
 * results. Each query method binds its arguments into a statement. It then wraps the statement in
 * a BeaconLogQueryTask, whose last argument differs between the two queries. Single.fromCallable
 * defers that task, so nothing runs until the Single is subscribed.
 */
package app.beacon

import app.data.moshi.EventStatement
import app.feed.EntityInsertAdapter
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import configStoreHolder.RoomDbUtil
import io.reactivex.Single

class DaoRegistry(
    @JvmField val database: AppDatabase_Impl
) {
    private val insertAdapter: EntityInsertAdapter = EntityInsertAdapter(database, 3)
    private val beaconLogInsertAdapter: BeaconLogInsertAdapter = BeaconLogInsertAdapter(database, 0)
    val placeDao: EventStatement = EventStatement(database, 3)
    private val updateStatement: EventStatement = EventStatement(database, 4)
    private val deleteStatement: EventStatement = EventStatement(database, 5)

    // The finished beacon visits (exit time set) that ended at least `mills` before `currentTime`, counted
    @Suppress("UNCHECKED_CAST")
    fun getLastRecordWithMillis(currentTime: Long, mills: Long): Single<Int> {
        // Placeholder 1 is currentTime and placeholder 2 is mills. For example, with currentTime
        // 10000 and mills 3000, rows whose exit is at 7000 or earlier are counted.
        val query = RoomDbUtil.acquire(2, "SELECT COUNT(*) FROM beacon_log WHERE onExitTimestamp IS NOT NULL AND ? - onExitTimestamp >= ?")
        query.bindLong(1, currentTime)
        query.bindLong(2, mills)
        // The cast assumes that the task built with mode 1 returns an Int.
        return Single.fromCallable(BeaconLogQueryTask(this, query, 1)) as Single<Int>
    }

    // The finished beacon visits, the ones the statistics upload sends
    @Suppress("UNCHECKED_CAST")
    fun getAllValidBeaconRecord(): Single<List<BeaconLog>> = Single.fromCallable(
        BeaconLogQueryTask(this, RoomDbUtil.acquire(0, "SELECT * FROM beacon_log WHERE onExitTimestamp IS NOT NULL"), 0)
    ) as Single<List<BeaconLog>>
}
