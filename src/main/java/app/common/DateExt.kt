package app.common

import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

/** The time zones the app's dates are read and shown in: the server's UTC and the device's own. */
object DateExt {
    @JvmField
    val ZERO_TIME_ZONE: ZoneId = ZoneOffset.UTC

    @JvmStatic
    val LOCAL_TIME_ZONE: ZoneId get() = ZoneId.systemDefault()

    @JvmStatic
    val systemZone: ZoneId get() = ZoneId.systemDefault()
}
