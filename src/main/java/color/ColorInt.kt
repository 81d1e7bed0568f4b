// Invented name of androidx.compose.ui.graphics.Color's copy(alpha = ..) as the lowered callers call it, and of its
// toString (format, a packed color's text) as app.helper.CommonHelpers appends it.
package color

import androidx.compose.ui.graphics.Color

object ColorInt {
    @JvmStatic fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmStatic fun format(value: Long): String = Color(value.toULong()).toString()
}
