// The member names that lowered Compose files call on DrawScope (v0.d_2), mapped to the real API. Declared in a
// package r8 that its callers star-import, like ComposeUiNames.kt, so that every file sees them beside its import of the class's name.
@file:JvmName("DrawScopeNamesKt")

package r8

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** size, as its packed value (width float bits high, height low) */
fun DrawScope.c(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

/** drawCircle's $default form: color, radius, center (packed), style and the default mask (a set bit: that parameter's default) */
fun DrawScope.Companion.B(scope: DrawScope, color: Color, radius: Float, center: Long, style: DrawStyle?, default: Int) {
    val at = if (default and 4 == 0) Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())) else scope.center
    scope.drawCircle(
        color, if (default and 2 == 0) radius else scope.size.minDimension / 2f, at,
        style = if (default and 16 == 0 && style != null) style else Fill,
    )
}
