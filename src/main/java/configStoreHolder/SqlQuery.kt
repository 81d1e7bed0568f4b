/*
 * Wraps a pooled RoomSQLiteQuery and delegates the query and binding interfaces to it. release
 * hands the query back to Room's pool.
 */
package configStoreHolder

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.TreeMap

// Stands for androidx.room.RoomSQLiteQuery (final there): a delegating wrapper that Java and Kotlin callers name.
open class SqlQuery(@JvmField val query: RoomSQLiteQuery) : SupportSQLiteQuery by query, SupportSQLiteProgram by query {
    fun release() = query.release()

    fun toSql(): String = query.sql

    /**
     * SQLite stores integers as 64-bit values, so ints bind through bindLong. Indices start at 1.
     */
    fun bindInt(index: Int, value: Int) = query.bindLong(index, value.toLong())

    fun bindText(index: Int, value: String) = query.bindString(index, value)

    /**
     * A query of another type is first copied into a RoomSQLiteQuery, since copyArgumentsFrom
     * takes only that type.
     */
    fun copyArgumentsIntoStatement(other: SupportSQLiteQuery) = query.copyArgumentsFrom(
        when (other) {
            is SqlQuery -> other.query
            is RoomSQLiteQuery -> other
            else -> RoomSQLiteQuery.copyFrom(other)
        }
    )

    companion object {
        // Room's shared pool of released queries, keyed by argument capacity.
        @JvmField
        val queryPool: TreeMap<Int, RoomSQLiteQuery> = RoomSQLiteQuery.queryPool

        @JvmStatic
        val pool: TreeMap<Int, RoomSQLiteQuery> get() = queryPool

        @JvmStatic
        fun acquire(sql: String, argCount: Int) = SqlQuery(RoomSQLiteQuery.acquire(sql, argCount))
    }
}
