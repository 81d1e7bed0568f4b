package y6

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

// androidx.room.util.DBUtil under an R8 name: D = query.
object k_2 {
    @JvmStatic
    fun D(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean): Cursor = query(db, sqLiteQuery, maybeCopy, null)
}
