package app.db

import androidx.sqlite.db.SupportSQLiteDatabase

// The three R8-outlined helpers of the Room open delegate (app.DatabaseOpenDelegate), which R8 merged into
// app.helper.CommonHelpers; kept here as statics that the Java delegate can call.
object CommonHelpers {
    // Puts the table's last column and starts its (empty) foreign key set.
    @JvmStatic
    fun <C> putAndNewSet(columns: HashMap<String, C>, name: String, column: C, size: Int): HashSet<Any> {
        columns[name] = column
        return HashSet(size)
    }

    @JvmStatic
    fun concatWithObjects(s: String, expected: Any?, s1: String, found: Any?): String = s + expected + s1 + found

    @JvmStatic
    fun writeFourStrings(db: SupportSQLiteDatabase, first: String, second: String, third: String, fourth: String) {
        db.execSQL(first)
        db.execSQL(second)
        db.execSQL(third)
        db.execSQL(fourth)
    }
}
