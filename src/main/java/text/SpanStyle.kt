// Invented name of androidx.compose.ui.text.SpanStyle, called as R8 left its default-arguments constructor: colours and
// text units packed, a set bit of [default] keeps that argument's default.
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import Y.ComposeValues

/**
 * Bit n of default stands for the nth argument: a set bit keeps its default, and a clear bit uses
 * the value passed. Packed colours and text units are unpacked through ComposeValues.
 */
fun SpanStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, default: Int,
): SpanStyle {
    // True when the bit is clear. Example: default 5 (bits 0 and 2) gives color Unspecified and
    // fontWeight null, while fontSize is unpacked from its argument.
    fun given(bit: Int) = default and (1 shl bit) == 0
    // Nullable arguments become null through takeIf when their bit is set. Packed arguments fall
    // back to Color.Unspecified or TextUnit.Unspecified instead.
    return SpanStyle(
        color = if (given(0)) ComposeValues.color(color) else Color.Unspecified,
        fontSize = if (given(1)) ComposeValues.textUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = fontWeight.takeIf { given(2) },
        fontStyle = fontStyle.takeIf { given(3) },
        fontSynthesis = fontSynthesis.takeIf { given(4) },
        fontFamily = fontFamily.takeIf { given(5) },
        fontFeatureSettings = fontFeatureSettings.takeIf { given(6) },
        letterSpacing = if (given(7)) ComposeValues.textUnit(letterSpacing) else TextUnit.Unspecified,
        baselineShift = baselineShift.takeIf { given(8) },
        textGeometricTransform = textGeometricTransform.takeIf { given(9) },
        localeList = localeList.takeIf { given(10) },
        background = if (given(11)) ComposeValues.color(background) else Color.Unspecified,
        textDecoration = textDecoration.takeIf { given(12) },
        shadow = shadow.takeIf { given(13) },
    )
}
