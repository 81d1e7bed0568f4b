/*
 * Gives Java callers static access to Room's two cursor column-index lookups.
 */
package app.util.db

import android.database.Cursor
import androidx.room.util.getColumnIndex as roomIndex
import androidx.room.util.getColumnIndexOrThrow as roomIndexOrThrow

// androidx.room.util.CursorUtil: columnIndex = getColumnIndex (-1 when absent), columnIndexOrThrow.
object CursorColumns {
    @JvmStatic
    fun columnIndex(cursor: Cursor, name: String): Int = roomIndex(cursor, name)

    /**
     * Use this where a missing column should throw rather than yield -1.
     */
    @JvmStatic
    fun columnIndexOrThrow(cursor: Cursor, name: String): Int = roomIndexOrThrow(cursor, name)
}
