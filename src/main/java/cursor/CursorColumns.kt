/*
 * Forwards a by-name column lookup on a cursor to Room's helper, as one static method that Java
 * can call.
 */
package cursor

import android.database.Cursor
import androidx.room.util.getColumnIndex as roomIndex
import androidx.room.util.getColumnIndexOrThrow as roomIndexOrThrow

// androidx.room.util.CursorUtil.getColumnIndex (-1 when absent).
object CursorColumns {
    @JvmStatic
    fun getColumnIndex(cursor: Cursor, name: String): Int = roomIndex(cursor, name)
}
