/*
 * Finds a named column's position in a cursor through Room's cursor helper.
 */
package app.cursor

import android.database.Cursor
import androidx.room.util.getColumnIndex as roomIndex
import androidx.room.util.getColumnIndexOrThrow as roomIndexOrThrow

// androidx.room.util.CursorUtil: columnIndexOf = getColumnIndex (-1 when absent).
object CursorColumns {
    /**
     * Callable from Java without the INSTANCE field.
     */
    @JvmStatic
    fun columnIndexOf(cursor: Cursor, name: String): Int = roomIndex(cursor, name)
}
