// Stands for androidx.room.RoomSQLiteQuery.acquire (a pooled query with [argCount] arguments).
package roomdb

import androidx.room.RoomSQLiteQuery

object QueryPool {
    @JvmStatic
    fun acquire(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}
