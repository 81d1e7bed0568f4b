package nf

/** threetenbp's ZonedDateTime under its R8 name. */
typealias F_2 = org.threeten.bp.ZonedDateTime
