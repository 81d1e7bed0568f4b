package dateformat

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * threetenbp's localized date printer-parser (DateTimeFormatterBuilder.appendLocalized(dateStyle, null)),
 * as a formatter to append: [dateStyle] for the date, no time ([timeStyle] 0).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DateStyleConfig(dateStyle: FormatStyle, timeStyle: Int): DateTimeFormatter =
    DateTimeFormatter.ofLocalizedDate(dateStyle)
