/*
 * Reads and writes OTP timestamps through Room on the given database, running both the insert and
 * the by-id lookup through RoomDbUtil.
 */
package app.otp

import android.os.CancellationSignal
import app.feed.DaoCallable
import app.feed.OtpTimestampInsertionAdapter
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import configStoreHolder.RoomDbUtil
import app.place3.PlaceApiMapper

class OtpTimestampRepository(
    @JvmField val database: AppDatabase_Impl
) {

    val mapper = PlaceApiMapper(11)
    @JvmField val insertionAdapter = OtpTimestampInsertionAdapter(this, database)

    suspend fun insertTimestamp(timestamp: OtpTimestampEntity) =
        RoomDbUtil.execute(database, DaoCallable(28, this, timestamp))

    /** The send time stored under [id], or null. */
    suspend fun get(id: String?): OtpTimestampEntity? {
        val query = RoomDbUtil.acquire(1, "SELECT * FROM otp_timestamp WHERE id = ?")
        // A null id binds SQL NULL, which no row equals under id = ?.
        if (id == null) query.bindNull(1) else query.bindString(1, id)
        return RoomDbUtil.execute(database, false, CancellationSignal(), DaoCallable(29, this, query)) as OtpTimestampEntity?
    }
}
