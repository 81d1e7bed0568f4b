// R8 name of androidx.compose.ui.layout.Measurable: E = measure (the constraints as their packed Long).
package J0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

typealias M_2 = Measurable

fun Measurable.E(constraints: Long): Placeable = measure(Constraints(constraints))
