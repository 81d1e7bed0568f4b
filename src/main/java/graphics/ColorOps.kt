// Invented names of androidx.compose.ui.graphics' Color.copy(alpha) and SolidColor(color), the colour as the lowered
// callers hold it (a Color, or packed in a Long).
package graphics

import androidx.compose.ui.graphics.Color

object ColorOps {
    @JvmStatic fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    /** Color.Unspecified, packed (what a BrushStyle text foreground reports as its colour). */
    @JvmField val DEFAULT: Long = Color.Unspecified.value.toLong()

    /** The same, and the radio list's unselected colour (Color.Gray, a guess), as app.flow.ContentLambda reads them. */
    @JvmField val unspecified: Long = DEFAULT
    @JvmField val neutral: Long = Color.Gray.value.toLong()

    /** White, packed: the upper-case button label's and the tab indicator's colour (CompositeLambda 3 and 16). */
    @JvmField val light: Long = Color.White.value.toLong()
}

/** The same helper under the name app.flow.ContentLambda gives it. */
typealias ColorInt = ColorOps

fun SolidColor(packed: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(Y.ComposeValues.color(packed))
