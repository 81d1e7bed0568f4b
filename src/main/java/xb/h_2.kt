package xb

import android.database.Cursor
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow

// androidx.room.util.CursorUtil under its R8 name: v = getColumnIndex (-1 when absent), w = getColumnIndexOrThrow.
object h_2 {
    @JvmStatic
    fun v(cursor: Cursor, name: String): Int = getColumnIndex(cursor, name)

    @JvmStatic
    fun w(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
