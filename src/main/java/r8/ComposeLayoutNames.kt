// The R8 member names that the lowered layout code calls on Compose UI's layout classes (J0.*), mapped to the real
// API. Declared in a package r8 that its callers star-import, like ComposeUiNames.kt, so that every file sees them.
@file:JvmName("ComposeLayoutNamesKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r8

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Placeable: a width, b height
val Placeable.a: Int get() = width
val Placeable.b: Int get() = height

// Measurable.measure, the constraints packed
fun Measurable.E(constraints: Long): Placeable = measure(Constraints(constraints))

// Density.roundToPx(Dp), the dp as a Float
fun Density.f0(dp: Float): Int = Dp(dp).roundToPx()
