/*
 * Holds start and end date strings; only startDate has a default.
 */
package app.subscription.search

data class RangeDate(val startDate: String = "01/01/1980 00:00:00", val endDate: String)
