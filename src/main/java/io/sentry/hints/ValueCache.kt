package io.sentry.hints

import datetime.DateTime
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

// The setting table's Room type converters (R8 placed them here): a date stored as its epoch milliseconds.
class ValueCache(@JvmField val id: Int) {
    companion object {
        @JvmStatic fun fromTimestamp(value: Long): DateTime = DateTime.ofInstant(Instant.ofEpochMilli(value), ZoneId.systemDefault())

        @JvmStatic fun toTimestamp(value: DateTime): Long = value.toInstant().toEpochMilli()
    }
}
