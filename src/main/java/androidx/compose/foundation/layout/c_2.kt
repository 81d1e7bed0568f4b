// R8 name of androidx.compose.foundation.layout.SizeKt: c fillMaxWidth(fraction), b fillMaxSize(fraction),
// d height, l size, p width (sizes in dp; the lowered callers pass them as Float or Int); the field c is the shared
// FillWholeMaxSize modifier (fillMaxSize()); s is wrapContentSize(align) with its default mask (bit 2: unbounded = false).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun d(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    @JvmStatic fun d(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    @JvmStatic fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun l(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    @JvmStatic fun p(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun p(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    @JvmStatic fun s(modifier: Modifier, align: androidx.compose.ui.Alignment, mask: Int): Modifier = modifier.wrapContentSize(align)
}
