/*
 * Wraps a SupportSQLiteStatement and forwards every interface call to it. It adds Int, String and
 * Float overloads that widen their values to the interface's long and double binds.
 */
package remoteConfigValue6

import androidx.sqlite.db.SupportSQLiteStatement

// Stands for androidx.sqlite.db.SupportSQLiteStatement: a delegating wrapper (Java callers name this type), with the
// argument shapes the app's binders call.
open class SqlCursorStatement(@JvmField val statement: SupportSQLiteStatement) : SupportSQLiteStatement by statement {
    fun bindLong(index: Int, value: Int) = statement.bindLong(index, value.toLong())
    fun bindInt(index: Int, value: Int) = statement.bindLong(index, value.toLong())
    fun bindText(index: Int, value: String) = statement.bindString(index, value)
    /**
     * The value comes before the index here, the reverse of SupportSQLiteStatement.bindDouble.
     */
    fun bindDouble(value: Double, index: Int) = statement.bindDouble(index, value)
    fun bindDouble(value: Float, index: Int) = statement.bindDouble(index, value.toDouble())

    companion object {
        // wrap never nests: a statement that is already wrapped comes back as it is, and unwrap
        // returns the inner statement.
        @JvmStatic
        fun wrap(statement: SupportSQLiteStatement) = statement as? SqlCursorStatement ?: SqlCursorStatement(statement)

        @JvmStatic
        fun unwrap(statement: SupportSQLiteStatement) = (statement as? SqlCursorStatement)?.statement ?: statement
    }
}
