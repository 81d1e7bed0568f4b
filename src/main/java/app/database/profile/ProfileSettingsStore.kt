package app.database.profile

import app.feed.EntityInsertAdapter
import app.statement.StatementFactory
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import io.sentry.Sentry
import io.sentry.SpanStatus

class ProfileSettingsStore(@JvmField val database: AppDatabase_Impl) {
    @JvmField
    val upsertAdapter: EntityInsertAdapter = EntityInsertAdapter(database, 16)

    @JvmField
    val setHideContactsQuery: StatementFactory

    init {
        StatementFactory(database, 1)
        StatementFactory(database, 2)
        setHideContactsQuery = StatementFactory(database, 3)
    }

    fun setHideContacts(hide: Boolean) {
        val parentSpan = Sentry.getSpan()
        val span = parentSpan?.startChild("db.sql.room", "cloud.fenvatia.notifyme.profile.data.ProfileDao")
        database.assertNotMainThread()
        val statement = setHideContactsQuery.acquire()
        statement.bindLong(1, (if (hide) 1 else 0).toLong())
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
            span?.setStatus(SpanStatus.OK)
        } finally {
            database.endTransaction()
            span?.finish()
            setHideContactsQuery.release(statement)
        }
    }
}
