// Invented name of androidx.compose.ui.graphics.ColorKt's Color(argb Long), as the packed colour the callers pass on.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
}
