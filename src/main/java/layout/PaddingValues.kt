// Invented name of androidx.compose.foundation.layout.PaddingValues; PaddingValues(start, top, end, bottom) takes dp.
package layout

import androidx.compose.ui.unit.dp

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues

fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
