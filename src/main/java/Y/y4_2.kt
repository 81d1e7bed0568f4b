// R8 name of androidx.compose.material3.TextKt: b is Text(String, ...), a is ProvideTextStyle. The lowered callers
// pass the composable's JVM arguments (packed Color/TextUnit longs, the TextOverflow int) and its default mask; the
// adapter gives the defaulted ones their defaults and calls the real composable with the caller's composer.
package Y

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object y4_2 {
    /** Text(text, modifier, color, fontSize, ..., style) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer?, changed: Int, changed1: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val m = if (given(1) && modifier != null) modifier else Modifier
        val c = if (given(2)) ComposeValues.color(color) else Color.Unspecified
        val size = if (given(3)) ComposeValues.textUnit(fontSize) else TextUnit.Unspecified
        val spacing = if (given(7)) ComposeValues.textUnit(letterSpacing) else TextUnit.Unspecified
        val height = if (given(10)) ComposeValues.textUnit(lineHeight) else TextUnit.Unspecified
        val over = if (given(11)) ComposeValues.textOverflow(overflow) else TextOverflow.Clip
        val wrap = if (given(12)) softWrap else true
        val max = if (given(13)) maxLines else Int.MAX_VALUE
        val min = if (given(14)) minLines else 1
        val layout = if (given(15)) onTextLayout as ((TextLayoutResult) -> Unit)? else null
        val s = if (given(16)) style else null
        ComposeValues.call(composer!!) {
            Text(
                text, m, c, size, fontStyle.takeIf { given(4) }, fontWeight.takeIf { given(5) },
                fontFamily.takeIf { given(6) }, spacing, textDecoration.takeIf { given(8) }, textAlign.takeIf { given(9) },
                height, over, wrap, max, min, layout, s ?: LocalTextStyle.current,
            )
        }
    }

    /** ProvideTextStyle(value, content) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(value: TextStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        ComposeValues.call(composer) { ProvideTextStyle(value, content as @Composable () -> Unit) }
}

/** Turns the packed JVM values of Compose's value classes back into them, and runs composables with a composer. */
object ComposeValues {
    @JvmStatic fun color(packed: Long): Color = Color(packed.toULong())

    /** TextUnit from its packed value: the unit type in bits 32-39 (1 sp, 2 em), the float in the low 32 bits. */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** lightColorScheme(...) of the 29 colours that ColorScheme declares first; a set bit of [default] keeps the default. */
    @JvmStatic
    fun lightColorScheme(c: LongArray, default: Int): ColorScheme {
        val d = androidx.compose.material3.lightColorScheme()
        fun k(i: Int, base: Color) = if (default and (1 shl i) == 0) color(c[i]) else base
        return d.copy(
            k(0, d.primary), k(1, d.onPrimary), k(2, d.primaryContainer), k(3, d.onPrimaryContainer), k(4, d.inversePrimary),
            k(5, d.secondary), k(6, d.onSecondary), k(7, d.secondaryContainer), k(8, d.onSecondaryContainer),
            k(9, d.tertiary), k(10, d.onTertiary), k(11, d.tertiaryContainer), k(12, d.onTertiaryContainer),
            k(13, d.background), k(14, d.onBackground), k(15, d.surface), k(16, d.onSurface), k(17, d.surfaceVariant),
            k(18, d.onSurfaceVariant), k(19, d.surfaceTint), k(20, d.inverseSurface), k(21, d.inverseOnSurface),
            k(22, d.error), k(23, d.onError), k(24, d.errorContainer), k(25, d.onErrorContainer), k(26, d.outline),
            k(27, d.outlineVariant), k(28, d.scrim),
        )
    }

    @JvmStatic
    fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** Runs [content] in the caller's composition, as the call of a composable there would. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun call(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

}
