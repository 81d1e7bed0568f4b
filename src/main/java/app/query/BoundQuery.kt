package app.query

// Stands for androidx.room.RoomSQLiteQuery (a pooled query with its bound arguments).
typealias BoundQuery = configStoreHolder.SqlQuery
