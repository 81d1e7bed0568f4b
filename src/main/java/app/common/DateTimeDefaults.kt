package app.common

import java.util.Calendar
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder

object DateTimeDefaults {
    @JvmField
    val utcZone: ZoneOffset = ZoneOffset.UTC
    @JvmField
    val systemZone: ZoneId = ZoneId.systemDefault()
    // what the voucher list reads to have the defaults set up before it formats dates
    @JvmField
    val defaultValue: ZoneOffset = utcZone

    init {
        Calendar.getInstance()
        val builder = DateTimeFormatterBuilder()
        builder.appendOptional(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        builder.appendOptional(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"))
    }

    // the chat's read time (LastMessageLoadTask stores it in the message rows)
    @JvmStatic
    fun nowMillis(): Long = System.currentTimeMillis()
}
