package datetime

/** threetenbp's ZonedDateTime, as the app names it. */
typealias DateTime = org.threeten.bp.ZonedDateTime
