package dateformat

/** threetenbp's DateTimeFormatter, as the app names it. */
typealias PatternConverter = org.threeten.bp.format.DateTimeFormatter
