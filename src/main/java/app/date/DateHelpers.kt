package app.date

import datetime.DateTime

/** The feed filter's jump date (FilterModel): today's date is the default, the same as no jump. */
object DateHelpers {
    @JvmStatic
    fun isDefaultDate(date: DateTime): Boolean = date.toLocalDate() == DateTime.now(date.zone).toLocalDate()
}
