// Invented name of androidx.compose.ui.graphics.Color's copy(alpha = ..) as the lowered callers call it.
package color

import androidx.compose.ui.graphics.Color

object ColorInt {
    @JvmStatic fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
