/*
 * Computes how many seconds a user must still wait before another OTP, by loading a stored
 * timestamp through the DAO on the IO dispatcher and comparing it with the current UTC time.
 */
package app.auth

import app.auth.db.OtpTimestampDao
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OtpCooldownRepository(
    private val otpTimestampDao: OtpTimestampDao,
) {
    // Seconds left of the 60 second wait before another OTP, or null when none is left
    suspend fun remainingCooldown(timestampId: String?): Int? =
        withContext(Dispatchers.IO) {
            val entity =
                otpTimestampDao.get(timestampId)
            if (entity == null) {
                null
            } else {
                val now =
                    Calendar.getInstance(TimeZone.getTimeZone("UTC")).time
                val diffMs =
                    entity.createdAt.time - now.time
                // abs counts a stored time after now the same as one before it, and toSeconds
                // truncates, so 45.9 s apart gives 45 and 15 remaining; 60 or more seconds apart
                // returns null.
                val diffSeconds =
                    abs(diffMs).let {
                        TimeUnit.MILLISECONDS.toSeconds(it).toInt()
                    }
                val remaining =
                    60 - diffSeconds
                if (remaining > 0) {
                    remaining
                } else {
                    null
                }
            }
        }
}
