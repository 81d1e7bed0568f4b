// Invented name of androidx.compose.ui.text.font.FontStyle by its value (0 normal, 1 italic); isSame = equals.
package font

object Style {
    @JvmStatic
    fun isSame(style: Int, other: Int): Boolean = style == other
}
