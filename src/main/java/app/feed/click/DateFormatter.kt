/*
 * Turns epoch-millisecond timestamps into display text in the app's locale. The text is either a
 * relative age in hours, minutes or seconds, a long-style date once a full day has passed, or a
 * weekday or full date-time line made of a date part and a time part joined by a string resource.
 * formatRelativeTime picks its branch from the gap to the current clock, while the date-time
 * methods all go through formatPattern. The object keeps no state, so each call builds new
 * formatters. It also reads a two-letter country code from the telephony service.
 */
package app.feed.click

import android.content.Context
import android.telephony.TelephonyManager
import app.common.DateExt
import chrono.TimeZoneSetting
import cloud.fenvatia.notifyme.R
import com.bumptech.glide.AppLocales
import dateformat.DateStyle
import dateformat.DateStyleConfig
import dateformat.DateTimeFormatterBuilder
import dateformat.PatternConverter
import datetime.DateTime
import datetime.Instant
import validation.Checks
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

object DateFormatter {

    /**
     * Branches are tested in order and the first match wins, so the day check must stay ahead of
     * the seconds check or old items would show as large hour counts. The marker removal at the
     * end applies to every branch.
     */
    fun formatRelativeTime(
        timestamp: Long,
        context: Context
    ): String {
        val now = Date().time
        val diff = now - timestamp

        val text =
            when {
                // A zero or negative timestamp shows the now text instead of a date near the
                // epoch.
                timestamp <= 0L -> {
                    context.getString(
                        R.string.dateTime_now
                    )
                }

                // A timestamp at or after the current clock also shows now.
                diff <= 0L -> {
                    context.getString(
                        R.string.dateTime_now
                    )
                }

                // True once diff reaches 86,400,000 ms, since toDays truncates; 86,399,999 ms
                // falls through to the hour branch and shows 23 hours.
                TimeUnit.MILLISECONDS
                    .toDays(
                        diff
                    )
                    .toInt() > 0 -> {

                    val instant =
                        Instant
                            .ofEpochMilli(
                                timestamp
                            )

                    val dateTime =
                        DateTime.ofInstant(
                            instant,
                            DateExt
                                .ZERO_TIME_ZONE
                        )

                    val style =
                        DateStyle
                            .LONG
                    Checks.requireNonNull(style, "dateStyle")

                    val builder = DateTimeFormatterBuilder()
                    builder
                        .append(
                            DateStyleConfig(
                                style,
                                0
                            )
                        )

                    builder
                        .toFormatter()
                        .withTimeZoneSetting(
                            TimeZoneSetting.INSTANCE
                        )

                        .withZone(
                            DateExt
                                .systemZone
                        )

                        .withLocale(
                            AppLocales.getLocale(
                                context
                            )
                        )

                        .format(
                            dateTime
                        )
                }


                // Reached only for gaps under one day and needs at least 1000 ms; gaps of 1 to 999
                // ms fall to the last branch, which shows now.
                TimeUnit.MILLISECONDS
                    .toSeconds(
                        diff
                    ) > 0 -> {
                    val time =
                        when {
                            // The largest unit wins and each conversion truncates: 7,200,000 ms
                            // gives 2 hours, 90,000 ms gives 1 minute and 59,999 ms gives 59
                            // seconds.
                            TimeUnit.MILLISECONDS
                                .toHours(diff) > 0 -> {
                                pluralize(
                                    TimeUnit.MILLISECONDS.toHours(diff),
                                    R.string.time_hour,
                                    R.string.time_hours,
                                    context
                                )
                            }
                            TimeUnit.MILLISECONDS
                                .toMinutes(diff) > 0 -> {
                                pluralize(
                                    TimeUnit.MILLISECONDS.toMinutes(diff),
                                    R.string.time_minute,
                                    R.string.time_minutes,
                                    context
                                )
                            }
                            else -> {
                                pluralize(
                                    TimeUnit.MILLISECONDS.toSeconds(diff),
                                    R.string.time_second,
                                    R.string.time_seconds,
                                    context
                                )
                            }
                        }
                    // The count-and-unit text is passed as the single format argument of
                    // time_minimum_duration.
                    context.getString(
                        R.string.time_minimum_duration,
                        time
                    )
                }

                else -> {
                    context.getString(
                        R.string.dateTime_now
                    )
                }
            }

        // Strips every occurrence of the literal ค.ศ. text from whichever branch produced the
        // result.
        return text.replace("ค.ศ.", "")
    }

    /**
     * Builds a new converter from the pattern on each call, sets DateExt.systemZone and the app
     * locale, and formats the instant wrapped at DateExt.ZERO_TIME_ZONE, as the long-date branch
     * does.
     */
    private fun formatPattern(
        timestamp: Long,
        pattern: String,
        context: Context
    ): String =
        PatternConverter
            .ofPattern(
                pattern
            )

            .withZone(
                DateExt
                    .systemZone
            )

            .withLocale(
                AppLocales.getLocale(
                    context
                )
            )

            .format(
                DateTime.ofInstant(
                    Instant
                        .ofEpochMilli(
                            timestamp
                        ),
                    DateExt
                        .ZERO_TIME_ZONE
                )
            )

    /**
     * Only a count of exactly 1 takes the singular resource; 0 and every larger count take the
     * plural. Number and unit are joined by one space.
     */
    private fun pluralize(count: Long, singularRes: Int, pluralRes: Int, context: Context): String {
        return if (count == 1L) "$count ${context.getString(singularRes)}" else "$count ${context.getString(pluralRes)}"
    }

    /**
     * Returns a lowercase two-letter code, trying the SIM country first and the network country
     * second. It returns an empty string when neither is exactly two characters long, when context
     * is null, or when any Throwable is thrown.
     */
    fun getCountryCode(context: Context?): String {
        return try {
            // 1. Try SIM Country first
            val tm = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val simCode = tm?.simCountryIso
            // Only two-character codes are accepted and then lowercased, so "US" becomes "us".
            if (!simCode.isNullOrEmpty() && simCode.length == 2) return simCode.lowercase()

            // 2. Fallback to Network Country (Carrier registered)

            if (tm?.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                return "" // Skip if CDMA
            }

            // Reached only for non-CDMA phones or a null tm, because the check above returns first
            // for CDMA.
            val networkCode = tm?.networkCountryIso
            if (!networkCode.isNullOrEmpty() && networkCode.length == 2) return networkCode.lowercase()

            // 3. Absolute empty if nothing is found
            ""
        } catch (e: Throwable) {
            // 4. Return empty string on crash
            ""
        }
    }

    fun formatSummary(date: Long, context: Context): String =
        formatWeekdayDateTime(
            timestamp = date,
            context = context
        ).replace("ค.ศ.", "")

    /**
     * Formats the date and the time through separate formatPattern calls and hands both to
     * app_date_time as its two format arguments, so their order and separator come from that
     * resource.
     */
    fun formatWeekdayDateTime(timestamp: Long, context: Context): String {
        Calendar.getInstance().timeInMillis = timestamp
        val date: String =
            formatPattern(
                timestamp = timestamp,
                pattern = "EEE, MMM dd",
                context = context
            )
        val time: String =
            formatPattern(
                timestamp = timestamp,
                pattern = "h:mm a",
                context = context
            )
        return context.getString(
            R.string.app_date_time,
            date,
            time
        )
    }

    /**
     * Same two-part layout with a year in the date pattern and the app_date_time_full resource;
     * unlike formatSummary it does not strip the ค.ศ. marker.
     */
    fun formatFullDateTime(timestamp: Long, context: Context): String {
        Calendar.getInstance().timeInMillis = timestamp
        val date: String =
            formatPattern(
                timestamp = timestamp,
                pattern = "MMM dd, yyyy",
                context = context
            )
        val time: String =
            formatPattern(
                timestamp = timestamp,
                pattern = "h:mm a",
                context = context
            )
        return context.getString(
            R.string.app_date_time_full,
            date,
            time
        )
    }
}
