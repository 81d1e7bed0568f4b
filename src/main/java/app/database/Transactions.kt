package app.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs a DAO's statement task in a transaction off the main thread (Room's CoroutinesRoom.execute). */
suspend fun <R> withTransaction(database: RoomDatabase, task: Callable<R>): R = CoroutinesRoom.execute(database, true, task)

/** The same, under the name the place details' topic save calls it. */
suspend fun <R> executeSuspending(database: RoomDatabase, task: Callable<R>): R = withTransaction(database, task)
