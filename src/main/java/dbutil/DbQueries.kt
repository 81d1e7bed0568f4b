/*
 * Runs a query on a Room database through Room's query helper and passes no cancellation signal.
 */
package dbutil

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteQuery

// androidx.room.util.DBUtil.query.
object DbQueries {
    @JvmStatic
    fun query(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean): Cursor = roomQuery(db, sqLiteQuery, maybeCopy, null)
}
