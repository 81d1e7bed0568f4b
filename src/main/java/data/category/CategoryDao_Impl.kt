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
) {
    public val __insertAdapterOfSavedEntry: EntityInsertAdapter = EntityInsertAdapter(__db, 17)

    public val __preparedStmtOfDeleteAll: StatementFactory = StatementFactory(__db, 4)


    init {
        StatementFactory(__db, 5)

        StatementFactory(__db, 6)
    }

    public fun insertAll(items: List<SavedEntry>) {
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
            binaryWriteStart__sentry?.setStatus(SpanStatus.OK)
        } finally {
            __db.endTransaction()
            binaryWriteStart__sentry?.finish()
        }
    }

    public fun deleteAll() {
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
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }
}
