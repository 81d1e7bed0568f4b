// R8 name of a class merging androidx.compose.ui.unit.TextUnitKt (w: Int.sp, as the packed TextUnit the lowered
// callers pass on) with the collections' hash smearing (J: Guava's Hashing.smear of a key's hash code).
package ob

import androidx.compose.ui.unit.sp

object g_2 {
    /** [value].sp, packed: the unit type (1 = sp) in bits 32-39, the float's bits in the low 32 bits. */
    @JvmStatic fun w(value: Int): Long {
        val unit = value.sp
        return 0x100000000L or (unit.value.toRawBits().toLong() and 0xffffffffL)
    }

    /** The smeared hash of [key] (0 for null). */
    @JvmStatic fun J(key: Any?): Int = 0x1b873593 * Integer.rotateLeft((key?.hashCode() ?: 0) * -0x3361d2af, 15)
}
