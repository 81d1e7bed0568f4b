/*
 * Data access for a single profile table: one read that returns at most one row, an upsert through
 * an insert adapter, a picture update and a synchronous write of one boolean column. Every write
 * runs inside a database transaction, and every prepared statement is taken from its factory and
 * handed back in a finally block, even when the write fails. setHideContacts runs on the calling
 * thread and is traced by a Sentry child span. The suspend methods instead pass their work to
 * RoomDbUtil.execute.
 */
package app.database.profile

import android.os.CancellationSignal
import app.data.moshi.EventStatement
import app.feed.EntityInsertAdapter
import app.statement.StatementFactory
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import configStoreHolder.RoomDbUtil
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.concurrent.Callable
import profile.local.ProfileDao
import profile.local.ProfileEntity

class ProfileSettingsStore(@JvmField val database: AppDatabase_Impl) : ProfileDao {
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
        // A child span is opened only when a span is already active; otherwise span stays null and
        // the later span calls do nothing.
        val parentSpan = Sentry.getSpan()
        val span = parentSpan?.startChild("db.sql.room", "cloud.fenvatia.notifyme.profile.data.ProfileDao")
        // Calling this from the main thread fails here, before any statement is acquired.
        database.assertNotMainThread()
        val statement = setHideContactsQuery.acquire()
        // The boolean is stored as an integer, so true binds 1 and false binds 0.
        statement.bindLong(1, (if (hide) 1 else 0).toLong())
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            // The write is marked successful only after it returns; if executeUpdateDelete throws,
            // endTransaction rolls it back and the span status is left unset.
            database.setTransactionSuccessful()
            span?.setStatus(SpanStatus.OK)
        } finally {
            database.endTransaction()
            span?.finish()
            // The statement is released last, after the transaction has ended.
            setHideContactsQuery.release(statement)
        }
    }

    // The stored profile (one row): read, upserted and its picture changed, as ProfileRepository asks
    private val setProfilePictureQuery = EventStatement(database, 21)

    override suspend fun getProfile(): ProfileEntity? {
        // LIMIT 1 means an empty table yields null and several rows yield only the first.
        val query = RoomDbUtil.acquire(0, "SELECT * FROM profile LIMIT 1")
        return RoomDbUtil.execute(database, false, CancellationSignal(), ProfileQueryCallable(this, query, 0)) as ProfileEntity?
    }

    override suspend fun insertProfile(profile: ProfileEntity) {
        // runInTransaction commits the upsert as a unit, or rolls it back if the adapter throws.
        RoomDbUtil.execute(database, Callable { database.runInTransaction { upsertAdapter.insert(profile) } })
    }

    override suspend fun updateProfilePicture(url: String) {
        RoomDbUtil.execute(database, Callable {
            val statement = setProfilePictureQuery
            val bound = statement.acquire()
            bound.bindString(1, url)
            try {
                database.runInTransaction { bound.executeUpdateDelete() }
            } finally {
                statement.release(bound)
            }
        })
    }
}
