// Invented name of androidx.compose.ui.geometry.Size's helpers on its packed value (width in the high 32 bits, height
// in the low 32 bits, as float bits): width, height, minDimension.
package geometry

object OffsetValue {
    @JvmStatic fun width(packedSize: Long): Float = Float.fromBits((packedSize shr 32).toInt())

    @JvmStatic fun height(packedSize: Long): Float = Float.fromBits((packedSize and 0xffffffffL).toInt())

    @JvmStatic fun minDimension(packedSize: Long): Float = minOf(Math.abs(width(packedSize)), Math.abs(height(packedSize)))
}
