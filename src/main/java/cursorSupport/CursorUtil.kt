package cursorSupport

import android.database.Cursor
import androidx.room.util.getColumnIndex as roomIndex
import androidx.room.util.getColumnIndexOrThrow as roomIndexOrThrow

// androidx.room.util.CursorUtil under an R8 member name: w = getColumnIndexOrThrow.
object CursorUtil {
    @JvmStatic
    fun w(cursor: Cursor, name: String): Int = roomIndexOrThrow(cursor, name)
}
