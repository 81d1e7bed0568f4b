// R8 name of androidx.compose.ui.graphics' SolidColor constructor: U(color) is SolidColor(color), from the packed
// colour value.
package t0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun U(color: Long): Brush = SolidColor(Color(color.toULong()))
