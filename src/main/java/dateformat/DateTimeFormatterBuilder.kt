package dateformat

/** threetenbp's DateTimeFormatterBuilder. */
typealias DateTimeFormatterBuilder = org.threeten.bp.format.DateTimeFormatterBuilder
