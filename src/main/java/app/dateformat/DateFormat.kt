package app.dateformat

import app.date.DateHelpers
import datetime.DateTime
import org.threeten.bp.format.DateTimeFormatter

/** The date as [pattern] writes it (the feed query's "MM/dd/yyyy HH:mm:ss" range ends). */
fun DateTime.formatDate(pattern: String): String = format(DateTimeFormatter.ofPattern(pattern))

/** Whether the date is the filter's default jump target: today. */
fun DateTime.isDefaultTime(): Boolean = DateHelpers.isDefaultDate(this)
