package remoteConfigValue4

import androidx.room.util.TableInfo

// Stands for androidx.room.util.TableInfo.Column, with the argument order the open delegate uses:
// (primaryKeyPosition, name, type, createdFrom, defaultValue, notNull).
class ColumnInfo(primaryKeyPosition: Int, name: String, type: String, createdFrom: Int, defaultValue: String?, notNull: Boolean) {
    @JvmField
    val column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)

    override fun equals(other: Any?) = other is ColumnInfo && column == other.column
    override fun hashCode() = column.hashCode()
    override fun toString() = column.toString()
}
