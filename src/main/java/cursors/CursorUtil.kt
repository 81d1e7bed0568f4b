/*
 * Three static by-name column lookups on a cursor, all forwarding to Room's cursor helpers.
 */
package cursors

import android.database.Cursor
import androidx.room.util.getColumnIndex as roomIndex
import androidx.room.util.getColumnIndexOrThrow as roomIndexOrThrow

// androidx.room.util.CursorUtil: columnIndexOf = getColumnIndexOrThrow.
object CursorUtil {
    /**
     * Gives -1 when the cursor has no such column, so callers must check before reading.
     */
    @JvmStatic
    fun getColumnIndex(cursor: Cursor, name: String): Int = roomIndex(cursor, name)

    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = roomIndexOrThrow(cursor, name)

    @JvmStatic
    fun columnIndexOf(cursor: Cursor, name: String): Int = roomIndexOrThrow(cursor, name)
}
