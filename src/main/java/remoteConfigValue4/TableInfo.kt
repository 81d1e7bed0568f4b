package remoteConfigValue4

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.TableInfo as RoomTableInfo

// Stands for androidx.room.util.TableInfo: the expected table (columns, foreign keys, indices) that the open delegate
// compares with the one read from the database.
class TableInfo private constructor(@JvmField val info: RoomTableInfo) {
    constructor(name: String, columns: Map<String, ColumnInfo>, foreignKeys: Set<RoomTableInfo.ForeignKey>, indices: Set<Index>) :
        this(RoomTableInfo(name, columns.mapValues { it.value.column }, foreignKeys, indices.mapTo(HashSet()) { it.index }))

    override fun equals(other: Any?) = other is TableInfo && info == other.info
    override fun hashCode() = info.hashCode()
    override fun toString() = info.toString()

    companion object {
        @JvmStatic
        fun read(db: SupportSQLiteDatabase, tableName: String) = TableInfo(RoomTableInfo.read(db, tableName))
    }
}
