package datetime

/** threetenbp's Instant, as the app names it. */
typealias Instant = org.threeten.bp.Instant
