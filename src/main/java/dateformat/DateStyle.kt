package dateformat

/** threetenbp's FormatStyle, as the app names it. */
typealias DateStyle = org.threeten.bp.format.FormatStyle
