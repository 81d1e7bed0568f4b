// Invented name of androidx.compose.ui.geometry.Offset, read as its packed value (x in the high 32 bits, y in the low
// 32 bits, as float bits).
package geometry

import androidx.compose.ui.geometry.Offset

typealias PointerOffset = Offset

val Offset.packedValue: Long get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
