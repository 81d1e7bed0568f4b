package uploadProvider

import androidx.sqlite.db.SupportSQLiteDatabase

// Stands for androidx.sqlite.db.SupportSQLiteDatabase as the Room open delegate (app.DatabaseOpenDelegate) takes it:
// the database Room's open helper hands over, under the invented name the Java delegate spells.
class SqliteDatabase(@JvmField val db: SupportSQLiteDatabase) : SupportSQLiteDatabase by db {
    companion object {
        @JvmStatic
        fun unwrap(db: SupportSQLiteDatabase): SupportSQLiteDatabase = if (db is SqliteDatabase) db.db else db
    }
}
