// R8 name of androidx.compose.ui.text.font.FontVariation.Settings; x_2() is the empty set.
package Z0

import androidx.compose.ui.text.font.FontVariation

typealias x_2 = FontVariation.Settings

fun x_2(): FontVariation.Settings = FontVariation.Settings()
