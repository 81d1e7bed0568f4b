// R8 name of androidx.compose.ui.unit.DensityWithConverter (internal): d_2(density, fontScale, converter).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverter

typealias d_2 = Density

/**
 * The converter, not a plain multiplication by fontScale, decides how sp map to dp; callers see
 * only a Density.
 */
fun d_2(density: Float, fontScale: Float, converter: FontScaleConverter): Density = DensityWithConverter(density, fontScale, converter)
