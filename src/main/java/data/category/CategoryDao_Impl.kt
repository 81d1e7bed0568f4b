/*
 * Runs the DAO's writes inside database transactions and, when a tracing span is active, records
 * insertAll and deleteAll as child spans. Both traced methods follow one order: check that no
 * suspending transaction is open, begin, write, mark successful, then end the transaction and
 * finish the span in finally. The span is marked OK only when the write returns without throwing.
 * deleteAll borrows a prepared statement from its factory and hands it back after the transaction
 * ends. replaceAll runs the inherited replaceAll inside one transaction, so its writes commit
 * together or not at all.
 */
package data.category

import androidx.sqlite.db.SupportSQLiteStatement
import app.feed.EntityInsertAdapter
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import io.sentry.Sentry
import io.sentry.SpanStatus
import app.statement.StatementFactory

@Suppress("UNCHECKED_CAST")
public class CategoryDao_Impl(
    public val __db: AppDatabase_Impl,
) : CategoryDao() {
    /**
     * Writes the SavedEntry rows for insertAll.
     */
    public val __insertAdapterOfSavedEntry: EntityInsertAdapter = EntityInsertAdapter(__db, 17)

    /**
     * Lends the statement that deleteAll runs; each acquire must be paired with a release.
     */
    public val __preparedStmtOfDeleteAll: StatementFactory = StatementFactory(__db, 4)

    public val database: AppDatabase_Impl get() = __db


    init {
        StatementFactory(__db, 5)

        StatementFactory(__db, 6)
    }

    public override fun insertAll(items: List<SavedEntry>) {
        // This is null when no span is active, so every later use of it goes through ?.
        val binaryWriteStart__sentry =
            Sentry.getSpan()
                ?.startChild(
                    "db.sql.room",
                    "cloud.fenvatia.database.category.CategoryDao",
                )
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertAdapterOfSavedEntry.insert(items)
            __db.setTransactionSuccessful()
            // If insert throws, this line is skipped and the span finishes with no status.
            binaryWriteStart__sentry?.setStatus(SpanStatus.OK)
        } finally {
            // Without setTransactionSuccessful having run, ending the transaction rolls the
            // inserts back.
            __db.endTransaction()
            binaryWriteStart__sentry?.finish()
        }
    }

    public override fun replaceAll(items: List<SavedEntry>) {
        __db.beginTransaction()
        try {
            super.replaceAll(items)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public override fun deleteAll() {
        val binaryWriteStart__sentry =
            Sentry.getSpan()
                ?.startChild(
                    "db.sql.room",
                    "cloud.fenvatia.database.category.CategoryDao",
                )
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            binaryWriteStart__sentry?.setStatus(SpanStatus.OK)
        } finally {
            __db.endTransaction()
            binaryWriteStart__sentry?.finish()
            // The statement is released only after the transaction ends, so it is returned even
            // when the delete throws.
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }
}
