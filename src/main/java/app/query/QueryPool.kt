package app.query

import configStoreHolder.SqlQuery

// Stands for RoomSQLiteQuery.acquire: a pooled query for sql with argCount arguments.
object QueryPool {
    @JvmStatic
    fun acquire(argCount: Int, sql: String): BoundQuery = SqlQuery.acquire(sql, argCount)
}
