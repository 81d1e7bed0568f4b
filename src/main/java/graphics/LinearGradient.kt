// Invented name of androidx.compose.ui.graphics.LinearGradient, built as R8 left its constructor call: the colours,
// start and end as packed Offsets (x high, y low 32 bits as float bits) and the tile mode's value (0 Clamp).
package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

fun LinearGradient(colors: List<*>, start: Long, end: Long, tileMode: Int): Brush {
    fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    val mode = when (tileMode) { 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; 3 -> TileMode.Decal; else -> TileMode.Clamp }
    return Brush.linearGradient(colors.map { it as Color }, offset(start), offset(end), mode)
}
