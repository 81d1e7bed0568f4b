/*
 * Looks up a cursor column's index by name through Room's helper, throwing when the column is
 * absent.
 */
package app.util

import android.database.Cursor
import androidx.room.util.getColumnIndex as roomIndex
import androidx.room.util.getColumnIndexOrThrow as roomIndexOrThrow

// androidx.room.util.CursorUtil: columnIndex = getColumnIndexOrThrow.
object CursorUtil {
    @JvmStatic
    fun columnIndex(cursor: Cursor, name: String): Int = roomIndexOrThrow(cursor, name)
}
