// Invented name of androidx.compose.ui.geometry.Offset's getters on its packed value (x in the high 32 bits, y in the
// low 32 bits, as float bits).
package geometry

object Offsets {
    @JvmStatic fun getX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic fun getY(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
