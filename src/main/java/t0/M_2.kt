// R8 name of a class merging androidx.compose.ui.graphics' ColorKt and RectangleShapeKt: d is Color(argb) as the
// packed colour value, a is RectangleShape.
package t0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object M_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic fun d(argb: Long): ULong = Color(argb).value
}
