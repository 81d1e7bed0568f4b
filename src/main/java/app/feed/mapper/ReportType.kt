package app.feed.mapper

import cloud.fenvatia.notifyme.R

/** Why a notification is reported: the type sent (the position of its choice in the report dialog, from 1) and its label. */
enum class ReportType(val value: Int, val text: Int) {
    SPAM(1, R.string.report_type_spam),
    INAPPROPRIATE(2, R.string.report_type_inappropriate),
    MISLEADING(3, R.string.report_type_misleading),
    OTHER(4, R.string.report_type_other);

    companion object {
        fun fromValue(value: Int?): ReportType? = entries.firstOrNull { it.value == value }
    }
}
