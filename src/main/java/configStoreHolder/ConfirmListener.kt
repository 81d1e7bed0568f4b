package configStoreHolder

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import uploadProvider.SqliteDatabase

// Stands for androidx.room.RoomOpenHelper.Delegate (the generated database's schema callbacks, constructed with the
// schema version); subclasses take the database as uploadProvider.SqliteDatabase.
abstract class ConfirmListener(version: Int) : RoomOpenHelper.Delegate(version) {
    abstract fun createAllTables(db: SqliteDatabase)
    abstract fun dropAllTables(db: SqliteDatabase)
    abstract fun onOpen(db: SqliteDatabase)
    abstract fun onPreMigrate(db: SqliteDatabase)
    abstract fun onPostMigrate()
    abstract fun onValidateSchema(db: SqliteDatabase): ConversationViewState

    override fun createAllTables(db: SupportSQLiteDatabase) = createAllTables(SqliteDatabase(db))
    override fun dropAllTables(db: SupportSQLiteDatabase) = dropAllTables(SqliteDatabase(db))
    override fun onOpen(db: SupportSQLiteDatabase) = onOpen(SqliteDatabase(db))
    override fun onPreMigrate(db: SupportSQLiteDatabase) = onPreMigrate(SqliteDatabase(db))
    override fun onPostMigrate(db: SupportSQLiteDatabase) = onPostMigrate()
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult = onValidateSchema(SqliteDatabase(db))

    // The generated onCreate only runs the builder's callbacks; the app's builder adds none.
    override fun onCreate(db: SupportSQLiteDatabase) {}
}
