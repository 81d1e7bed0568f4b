// Invented name of androidx.compose.ui.text.style.TextAlign: the lowered callers build it from its JVM value
// (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package style

fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign =
    androidx.compose.ui.text.style.TextAlign.values()[value - 1]
