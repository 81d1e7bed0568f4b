/*
 * Writes a BeaconLog as one row of the beacon_log table: createQuery gives the insert statement
 * and bind fills its ten placeholders from the entity's fields, binding SQL NULL wherever an
 * optional value is absent.
 */
package app.beacon

import androidx.room.RoomDatabase
import configStoreHolder.FeedRow
import remoteConfigValue6.SqlCursorStatement

// The beacon log DAO's insertion adapter (androidx.room.EntityInsertionAdapter): kind 0 inserts a BeaconLog, a new
// row id when its id is 0.
class BeaconLogInsertAdapter(database: RoomDatabase, @JvmField val kind: Int) : FeedRow(database) {
    /**
     * With OR ABORT, a constraint conflict fails this insert rather than replacing the existing
     * row.
     */
    override fun createQuery(): String = "INSERT OR ABORT INTO `beacon_log` (`id`,`beaconId`,`lat`,`lng`,`alt`," +
        "`horizontalAccuracyMagnitude`,`verticalAccuracyMagnitude`,`onEnterTimestamp`,`onExitTimestamp`,`dwell`) " +
        "VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

    /**
     * Placeholder indexes start at 1 and follow the column list in createQuery, so reordering
     * either side puts values into the wrong columns.
     */
    override fun bind(statement: SqlCursorStatement, entity: Any) {
        entity as BeaconLog
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.beaconId)
        bindReal(statement, 3, entity.lat)
        bindReal(statement, 4, entity.lng)
        bindReal(statement, 5, entity.alt)
        bindReal(statement, 6, entity.horizontalAccuracyMagnitude?.toDouble())
        bindReal(statement, 7, entity.verticalAccuracyMagnitude?.toDouble())
        statement.bindLong(8, entity.onEnterTimestamp)
        entity.onExitTimestamp?.let { statement.bindLong(9, it) } ?: statement.bindNull(9)
        statement.bindLong(10, entity.dwell)
    }

    /**
     * A null value becomes SQL NULL rather than a number.
     */
    private fun bindReal(statement: SqlCursorStatement, index: Int, value: Double?) =
        value?.let { statement.bindDouble(index, it) } ?: statement.bindNull(index)
}
