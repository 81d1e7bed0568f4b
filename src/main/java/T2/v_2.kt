package T2

import androidx.room.DatabaseConfiguration
import androidx.sqlite.db.SupportSQLiteDatabase
import uploadProvider.SqliteDatabase

// androidx.room.RoomDatabase under its R8 name, with the R8 member names the DAOs call, and the members the open
// delegate (app.DatabaseOpenDelegate) reads: callbacks = mCallbacks, openedDatabase = mDatabase,
// initInvalidationTracker = internalInitInvalidationTracker.
abstract class v_2 : androidx.room.RoomDatabase() {
    @JvmField
    var callbacks: ArrayList<Callback>? = null

    @JvmField
    var openedDatabase: SupportSQLiteDatabase? = null

    override fun init(configuration: DatabaseConfiguration) {
        super.init(configuration)
        callbacks = configuration.callbacks?.let { ArrayList(it) }
    }

    fun initInvalidationTracker(db: SupportSQLiteDatabase) {
        mDatabase = SqliteDatabase.unwrap(db)
        internalInitInvalidationTracker(SqliteDatabase.unwrap(db))
    }

    fun b() = assertNotMainThread()
    fun c() = beginTransaction()
    fun q() = setTransactionSuccessful()
    fun m() = endTransaction()

    // The same four under the names the setting DAO calls them by
    fun prepare() = assertNotMainThread()
    fun begin() = beginTransaction()
    fun markSuccess() = setTransactionSuccessful()
    fun end() = endTransaction()
}
