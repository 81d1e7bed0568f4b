/*
 * Writes PandemicDataEntity rows into pandemic_data. The column list comes from
 * PandemicDataEntity.COLUMNS with 14 placeholders, and bind puts the date at position 1 and the
 * answers after it.
 */
package app.feed

import androidx.room.RoomDatabase
import app.pandemic.data.PandemicDataEntity
import configStoreHolder.FeedRow
import remoteConfigValue6.SqlCursorStatement

// An insertion adapter (androidx.room.EntityInsertionAdapter, R8-merged); kind 12: PandemicDataDao's pandemic_data.
class InsertAdapter(database: RoomDatabase, @JvmField val kind: Int) : FeedRow(database) {
    override fun createQuery(): String = when (kind) {
        12 -> "INSERT OR REPLACE INTO `pandemic_data` (${PandemicDataEntity.COLUMNS}) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        else -> throw IllegalStateException("No insertion adapter of kind $kind")
    }

    override fun bind(statement: SqlCursorStatement, entity: Any) {
        entity as PandemicDataEntity
        statement.bindString(1, entity.date)
        // Answer i goes to position i + 2, so answer 0 takes 2 and answer 3 takes 5. A null answer
        // is stored as NULL.
        entity.answers().forEachIndexed { i, v -> v?.let { statement.bindLong(i + 2, it.toLong()) } ?: statement.bindNull(i + 2) }
    }

    fun insertAll(entities: Iterable<*>) = insert(entities)

    fun insertAndGetId(entity: Any): Long = insertAndReturnId(entity)
}
