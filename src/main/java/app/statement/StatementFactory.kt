package app.statement

import T2.G_2
import androidx.room.RoomDatabase

// The DAOs' prepared UPDATE/DELETE statements (androidx.room.SharedSQLiteStatement, R8-merged into one class); the
// kind selects the SQL. The kinds a DAO creates without keeping (1, 2, 5, 6, 25-27) are never acquired.
class StatementFactory(database: RoomDatabase, @JvmField val kind: Int) : G_2(database) {
    override fun b(): String = when (kind) {
        3 -> "UPDATE profile SET hideContacts = ?"
        4 -> "DELETE FROM Category"
        28 -> "UPDATE place SET isBookmark = ? WHERE id = ?"
        29 -> "UPDATE place SET isOpen = ? WHERE id = ?"
        else -> throw IllegalStateException("No statement of kind $kind")
    }
}
