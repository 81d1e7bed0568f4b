/*
 * Static by-name column lookups over Room's cursor helpers: one throws when the column is missing,
 * the other returns -1.
 */
package dbcursor

import android.database.Cursor
import androidx.room.util.getColumnIndex as roomIndex
import androidx.room.util.getColumnIndexOrThrow as roomIndexOrThrow

// androidx.room.util.CursorUtil: indexOrThrow = getColumnIndexOrThrow.
object CursorColumns {
    @JvmStatic
    fun indexOrThrow(cursor: Cursor, name: String): Int = roomIndexOrThrow(cursor, name)

    @JvmStatic
    fun getColumnIndex(cursor: Cursor, name: String): Int = roomIndex(cursor, name)
}
