package dao

import androidx.room.RoomDatabase

/**
 * The push handler's metric sender keeps this in its second slot (io.sentry.compose.a_2 b): once the backend was told
 * that notification [id] arrived (DispatchConsumer 1), its saved copy in the notifications list is marked delivered.
 */
class NotifyEventDao(private val database: RoomDatabase) {
    fun updateById(id: Int) =
        database.openHelper.writableDatabase.execSQL("UPDATE notifications SET isDelivered = 1 WHERE id = ?", arrayOf<Any>(id))
}
