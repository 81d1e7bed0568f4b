// R8 name of androidx.compose.ui.unit.Constraints' members, on the packed Long the lowered callers hold:
// h maxHeight, i maxWidth, j minHeight, k minWidth, b copy (a set bit of the mask keeps that bound: 1 minWidth,
// 2 maxWidth, 4 minHeight, 8 maxHeight).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h1

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic fun k(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun b(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = Constraints(constraints)
        fun keep(bit: Int) = mask and bit != 0
        return c.copy(
            if (keep(1)) c.minWidth else minWidth, if (keep(2)) c.maxWidth else maxWidth,
            if (keep(4)) c.minHeight else minHeight, if (keep(8)) c.maxHeight else maxHeight,
        ).value
    }
}
