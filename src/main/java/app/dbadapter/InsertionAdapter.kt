/*
 * Builds the insert statement for the city or country table, chosen by kind, and binds one
 * entity's fields into it. The query text and bind must stay in step: placeholders are numbered
 * from 1 in the order the column list names them, so adding a column means editing both.
 */
package app.dbadapter

import androidx.room.RoomDatabase
import app.location.CityEntity
import app.location.CountryEntity
import configStoreHolder.FeedRow
import remoteConfigValue6.SqlCursorStatement

// The explore city DAO's insertion adapters (androidx.room.EntityInsertionAdapter, R8-merged): kind 24 inserts
// cities, kind 25 countries.
class InsertionAdapter(database: RoomDatabase, @JvmField val kind: Int) : FeedRow(database) {
    override fun createQuery(): String = when (kind) {
        24 -> "INSERT OR REPLACE INTO `city` (`id`,`title`,`nativeName`,`selected`,`country`) VALUES (?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `country` (`id`,`title`) VALUES (?,?)"
    }

    override fun bind(statement: SqlCursorStatement, entity: Any) {
        if (kind == 24) {
            entity as CityEntity
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.title)
            statement.bindString(3, entity.nativeName)
            // SQLite has no boolean type, so selected is stored as 1 or 0.
            statement.bindLong(4, if (entity.selected) 1L else 0L)
            statement.bindLong(5, entity.country.toLong())
        } else {
            entity as CountryEntity
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.title)
        }
    }
}
