// Invented name of androidx.compose.ui.text.style.TextAlign, built from its JVM value as style.TextAlign.
package text

fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign = style.TextAlign(value)
