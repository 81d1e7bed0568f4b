package alerts

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

// androidx.room.util.DBUtil under its R8 name: D = query (maybeCopy copies a cursor that a window can't hold).
object k_2 {
    @JvmStatic
    fun D(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean): Cursor = query(db, sqLiteQuery, maybeCopy, null)
}
