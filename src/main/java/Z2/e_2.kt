package Z2

import androidx.sqlite.db.SupportSQLiteStatement
import remoteConfigValue6.SqlCursorStatement

// androidx.sqlite.db.SupportSQLiteStatement under its R8 name, with the R8 member names the DAOs call.
class e_2(statement: SupportSQLiteStatement) : SqlCursorStatement(statement) {
    fun F(index: Int, value: Long) = bindLong(index, value)
    fun W(index: Int) = bindNull(index)
    fun o(index: Int, value: String) = bindString(index, value)
    fun s(): Int = executeUpdateDelete()
}
