// R8 name of androidx.compose.ui.text.TextStyle as the lowered callers call it: a is copy(...) with the default mask over
// copy's parameters (a set bit: the parameter's default). R8 kept color (bit 0), fontSize (1), fontWeight (2),
// fontStyle (3), letterSpacing (7), textAlign (15) and lineHeight (17); the three object slots it kept besides are
// passed as null (default) by every caller.
package U0

import Y.ComposeValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

@Suppress("UNUSED_PARAMETER")
object N_2 {
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, letterSpacing: Long,
        textAlign: Int, lineHeight: Long, other1: Any?, other2: Any?, default: Int,
    ): TextStyle {
        fun given(bit: Int) = default and (1 shl bit) == 0
        return style.copy(
            color = if (given(0)) ComposeValues.color(color) else style.color,
            fontSize = if (given(1)) ComposeValues.textUnit(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            fontStyle = if (given(3)) fontStyle else style.fontStyle,
            letterSpacing = if (given(7)) ComposeValues.textUnit(letterSpacing) else style.letterSpacing,
            textAlign = if (given(15)) TextAlign.values()[textAlign - 1] else style.textAlign,
            lineHeight = if (given(17)) ComposeValues.textUnit(lineHeight) else style.lineHeight,
        )
    }
}
