package dateformat

import formats.Formats
import java.util.Date

/** [date] in [pattern] (java.text.SimpleDateFormat, default locale). */
fun formatDate(pattern: String, date: Date): String = Formats.formatDate(pattern, date)
