/*
 * Wraps Room's TableInfo.Index so that equality, hash and text all come from the wrapped index,
 * and a TableInfo's set of indices compares by Room's own rules.
 */
package remoteConfigValue4

import androidx.room.util.TableInfo

// Stands for androidx.room.util.TableInfo.Index (name, unique, columns, orders).
class Index(name: String, unique: Boolean, columns: List<String>, orders: List<String>) {
    @JvmField
    val index = TableInfo.Index(name, unique, columns, orders)

    override fun equals(other: Any?) = other is Index && index == other.index
    override fun hashCode() = index.hashCode()
    override fun toString() = index.toString()
}
