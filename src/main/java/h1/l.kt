// R8 name of androidx.compose.ui.unit.LinearFontScaleConverter (internal): l(fontScale).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h1

import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverter

/**
 * Maps sp to dp by multiplying by fontScale alone: 14sp at scale 1.5 gives 21dp.
 */
fun l(fontScale: Float): FontScaleConverter = LinearFontScaleConverter(fontScale)
