package T2

import androidx.room.RoomSQLiteQuery
import configStoreHolder.SqlQuery

// androidx.room.RoomSQLiteQuery under its R8 name, with the R8 binding names the DAOs call.
class B_2(query: RoomSQLiteQuery) : SqlQuery(query) {
    fun F(index: Int, value: Long) = bindLong(index, value)
    fun W(index: Int) = bindNull(index)
    fun o(index: Int, value: String) = bindString(index, value)

    companion object {
        // RoomSQLiteQuery.queryPool
        @JvmField val n = RoomSQLiteQuery.queryPool
    }
}
