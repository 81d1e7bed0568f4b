/*
 * Supplies Room with an update statement and its bindings for pandemic_data rows. The kind picks
 * the statement, and 27 is the only one handled.
 */
package app.adapter

import androidx.room.RoomDatabase
import app.pandemic.data.PandemicDataEntity
import configStoreHolder.FeedRow
import remoteConfigValue6.SqlCursorStatement

// A deletion/update adapter (androidx.room.EntityDeletionOrUpdateAdapter, R8-merged); kind 27: PandemicDataDao's
// update of a pandemic_data row by its date.
class DeleteOrUpdateAdapter(database: RoomDatabase, @JvmField val kind: Int) : FeedRow(database) {
    override fun createQuery(): String = when (kind) {
        27 -> "UPDATE OR ABORT `pandemic_data` SET `date` = ?,`fever` = ?,`muscle_pain` = ?,`headache` = ?,`chills` = ?," +
            "`diarrhoea` = ?,`breathing` = ?,`no_smell` = ?,`tiredness` = ?,`chest_pain` = ?,`bluish` = ?,`other` = ?," +
            "`status` = ?,`when_it_started` = ? WHERE `date` = ?"
        else -> throw IllegalStateException("No deletion/update adapter of kind $kind")
    }

    override fun bind(statement: SqlCursorStatement, entity: Any) {
        entity as PandemicDataEntity
        statement.bindString(1, entity.date)
        // The answer at index i binds placeholder i + 2, with a null answer bound as SQL NULL. So
        // answer 0 binds fever at 2 and answer 12 binds when_it_started at 14.
        entity.answers().forEachIndexed { i, v -> v?.let { statement.bindLong(i + 2, it.toLong()) } ?: statement.bindNull(i + 2) }
        // Placeholder 15 is the WHERE key, so the row is matched by the same date it is set to.
        statement.bindString(15, entity.date)
    }
}
