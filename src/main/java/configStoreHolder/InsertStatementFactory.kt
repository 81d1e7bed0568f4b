/*
 * Lets subclasses give a shared statement's SQL through getSqlQuery, which createQuery forwards to
 * the base class.
 */
package configStoreHolder

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import remoteConfigValue6.SqlCursorStatement

// Stands for androidx.room.SharedSQLiteStatement; subclasses give the SQL through getSqlQuery().
abstract class InsertStatementFactory(database: RoomDatabase) : SharedSQLiteStatement(database) {
    abstract fun getSqlQuery(): String

    override fun createQuery(): String = getSqlQuery()

    /**
     * acquire wraps the statement the base class gives out, and release unwraps it before handing
     * it back.
     */
    override fun acquire(): SqlCursorStatement = SqlCursorStatement.wrap(super.acquire())

    override fun release(statement: SupportSQLiteStatement) = super.release(SqlCursorStatement.unwrap(statement))
}
