// Invented name of androidx.compose.ui.graphics.drawscope.Fill, the default DrawStyle.
package v0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object FillStyle {
    @JvmField val DEFAULT: DrawStyle = Fill
}
