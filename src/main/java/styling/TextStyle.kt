// Invented name of androidx.compose.ui.text.TextStyle's R8-outlined copy(style, color, fontSize, fontWeight, ..., mask),
// as kotlin/ComposeUiNames.kt maps it (TextStyle.Companion.copy).
package styling

import r8.*
import androidx.compose.ui.text.font.FontWeight

object TextStyle {
    @JvmStatic
    fun copyWith(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, a3: Any?, a4: Long,
        a5: Int, a6: Long, a7: Any?, a8: Any?, default: Int,
    ): androidx.compose.ui.text.TextStyle =
        androidx.compose.ui.text.TextStyle.copy(style, color, fontSize, fontWeight, a3, a4, a5, a6, a7, a8, default)
}
