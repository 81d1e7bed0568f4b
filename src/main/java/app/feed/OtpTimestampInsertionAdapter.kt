/*
 * Writes OtpTimestampEntity rows into otp_timestamp: the OTP id as text and createdAt as the long
 * from its time property. A conflicting row is replaced.
 */
package app.feed

import androidx.room.RoomDatabase
import app.otp.OtpTimestampEntity
import configStoreHolder.FeedRow
import remoteConfigValue6.SqlCursorStatement

// OTPTimestampDao's insertion adapter (androidx.room.EntityInsertionAdapter): when each OTP was sent (otp_timestamp).
class OtpTimestampInsertionAdapter(@JvmField val owner: Any, database: RoomDatabase) : FeedRow(database) {
    override fun createQuery() = "INSERT OR REPLACE INTO `otp_timestamp` (`id`,`date`) VALUES (?,?)"

    override fun bind(statement: SqlCursorStatement, entity: Any) {
        entity as OtpTimestampEntity
        statement.bindString(1, entity.otpId)
        // createdAt is stored as the numeric value of its time property, not as formatted text.
        statement.bindLong(2, entity.createdAt.time)
    }
}
