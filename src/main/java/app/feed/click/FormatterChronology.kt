package app.feed.click

import org.threeten.bp.chrono.Chronology
import org.threeten.bp.format.DateTimeFormatter

/** threetenbp's DateTimeFormatter.withChronology, under the name [DateFormatter] calls. */
internal fun DateTimeFormatter.withTimeZoneSetting(chronology: Chronology): DateTimeFormatter = withChronology(chronology)
