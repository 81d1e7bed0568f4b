// Invented name of androidx.compose.ui.text.TextStyle; its static copy(...) (R8's outlined TextStyle.copy with a
// default mask) is TextStyle.Companion.copy in kotlin/ComposeUiNames.kt.
package text

typealias TextStyleFactory = androidx.compose.ui.text.TextStyle

/**
 * TextStyle(color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight) as the conversation list's
 * search bar builds it: packed colour and text units, and the default mask of TextStyle's 24 parameters (a set bit:
 * the parameter's default; fontStyle is bit 3, letterSpacing 7, textAlign 15, lineHeight 17).
 */
@Suppress("FunctionName")
fun TextStyleFactory(
    color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, fontStyle: androidx.compose.ui.text.font.FontStyle?,
    letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int,
): androidx.compose.ui.text.TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return androidx.compose.ui.text.TextStyle(
        color = if (given(0)) Y.ComposeValues.color(color) else androidx.compose.ui.graphics.Color.Unspecified,
        fontSize = if (given(1)) Y.ComposeValues.textUnit(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontStyle = if (given(3)) fontStyle else null,
        letterSpacing = if (given(7)) Y.ComposeValues.textUnit(letterSpacing) else androidx.compose.ui.unit.TextUnit.Unspecified,
        textAlign = if (given(15)) androidx.compose.ui.text.style.TextAlign.values()[textAlign - 1] else androidx.compose.ui.text.style.TextAlign.Unspecified,
        lineHeight = if (given(17)) Y.ComposeValues.textUnit(lineHeight) else androidx.compose.ui.unit.TextUnit.Unspecified,
    )
}
