package T2

import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.migration.Migration
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

// Room statics, R8-merged: a = RoomSQLiteQuery.acquire, b = CoroutinesRoom.createFlow, e = Room.databaseBuilder,
// f/g = CoroutinesRoom.execute (a write in a transaction / a query with a cancellation signal).
object E {
    @JvmStatic
    fun a(argCount: Int, sql: String): B_2 = B_2(RoomSQLiteQuery.acquire(sql, argCount))

    @JvmStatic
    fun <R> b(db: RoomDatabase, inTransaction: Boolean, tables: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, inTransaction, tables, callable)

    @JvmStatic
    fun <T : RoomDatabase> e(context: Context, klass: Class<T>, name: String) = Builder(Room.databaseBuilder(context, klass, name))

    // RoomDatabase.Builder with the R8 field names the provider sets: o = migrationStartAndEndVersions,
    // m.m = addMigrations, j = requireMigration, k = allowDestructiveMigrationOnDowngrade, a() = build().
    class Builder<T : RoomDatabase>(@JvmField val builder: RoomDatabase.Builder<T>) {
        @JvmField
        var o: HashSet<Int> = HashSet()

        @JvmField
        val m = Migrations()

        @JvmField
        var j = true

        @JvmField
        var k = false

        inner class Migrations {
            fun m(vararg migrations: Migration) {
                builder.addMigrations(*migrations)
            }
        }

        fun a(): T {
            if (!j) builder.fallbackToDestructiveMigration() else if (k) builder.fallbackToDestructiveMigrationOnDowngrade()
            return builder.build()
        }
    }

    @JvmStatic
    suspend fun <R> f(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)

    @JvmStatic
    suspend fun <R> g(db: RoomDatabase, inTransaction: Boolean, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, inTransaction, signal, callable)
}
