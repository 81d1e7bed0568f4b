// Invented name of the formatting helpers the lowered composables call: a date in a pattern (device locale and zone),
// and androidx.compose.ui.text.TextRange(start, end) as its packed JVM value (start high, end low 32 bits).
package formats

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Formats {
    @JvmStatic fun formatDate(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic fun textRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
