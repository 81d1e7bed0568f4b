package T2

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import Z2.e_2

// androidx.room.SharedSQLiteStatement under its R8 name: b() = createQuery, a() = acquire, g() = release.
abstract class G_2(database: RoomDatabase) : SharedSQLiteStatement(database) {
    abstract fun b(): String

    override fun createQuery(): String = b()

    fun a(): e_2 = e_2(acquire())

    fun g(statement: e_2) = release(statement.statement)
}
