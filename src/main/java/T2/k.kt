package T2

import androidx.room.RoomDatabase
import androidx.room.withTransaction

// androidx.room.RoomDatabaseKt.withTransaction (room-ktx) under its R8 name.
suspend fun <R> RoomDatabase.k(block: suspend () -> R): R = withTransaction(block)
