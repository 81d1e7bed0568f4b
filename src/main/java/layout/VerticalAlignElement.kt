// Stands for androidx.compose.foundation.layout.VerticalAlignElement (internal to foundation), the modifier that
// RowScope.align(alignment) adds to a row's child; the lowered callers make it without an argument, for the centre line.
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun VerticalAlignElement(alignment: Alignment.Vertical = Alignment.CenterVertically): Modifier = RowWeights.align(Modifier, alignment)
