package chrono

/** threetenbp's IsoChronology (its INSTANCE is the ISO calendar system). */
typealias TimeZoneSetting = org.threeten.bp.chrono.IsoChronology
