/*
 * Inserts entities through one shared statement. a() acquires the statement, the subclass's i
 * receives it together with the entity, and executeInsert runs it. g then releases it in a finally
 * block, so the statement goes back even when i or the insert throws. D runs a query on db with no
 * cancellation signal and returns its cursor.
 */
package T2

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import Z2.e_2

// androidx.room.EntityInsertionAdapter under its R8 name (i = bind, l = insert, m = insertAndReturnId), merged by R8
// with androidx.room.util.DBUtil (D = query).
abstract class k_2(database: RoomDatabase) : G_2(database) {
    abstract fun i(statement: e_2, entity: Any?)

    fun l(entity: Any?) {
        val statement = a()
        try {
            i(statement, entity)
            statement.executeInsert()
        } finally {
            g(statement)
        }
    }

    /**
     * One statement serves the whole iterable and is handed to i again for each entity; an empty
     * iterable inserts nothing but still acquires and releases.
     */
    fun l(entities: Iterable<*>) {
        val statement = a()
        try {
            for (entity in entities) {
                i(statement, entity)
                statement.executeInsert()
            }
        } finally {
            g(statement)
        }
    }

    /**
     * Returns whatever executeInsert gives for this one entity.
     */
    fun m(entity: Any?): Long {
        val statement = a()
        try {
            i(statement, entity)
            return statement.executeInsert()
        } finally {
            g(statement)
        }
    }

    companion object {
        @JvmStatic
        fun D(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean): Cursor = query(db, sqLiteQuery, maybeCopy, null)
    }
}
