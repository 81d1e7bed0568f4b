// Invented name of androidx.compose.material3.SurfaceKt: Surface(modifier, shape, color, contentColor, tonalElevation,
// shadowElevation, border, content) with its JVM arguments, the caller's composer and the default mask (a set bit: the
// parameter's default).
package material

import Y.ComposeValues
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The unchecked cast is the content lambda's; changed is accepted but never read.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object SurfaceKt {
    @JvmStatic
    fun Surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int,
    ) = ComposeValues.call(composer) {
        // True when the bit is clear, meaning the caller gave the value; for example, default = 5
        // sets bits 0 and 2, so modifier and color fall back while shape is kept.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // Computed before the call because the content color's fallback, contentColorFor, depends
        // on the surface color chosen here.
        val surfaceColor = if (given(2)) ComposeValues.color(color) else MaterialTheme.colorScheme.surface
        // A null modifier or shape falls back even when its bit is clear, the Float elevations
        // become dp as given, and border is null when bit 6 is set.
        Surface(
            if (given(0) && modifier != null) modifier else Modifier,
            if (given(1) && shape != null) shape else RectangleShape,
            surfaceColor,
            if (given(3)) ComposeValues.color(contentColor) else contentColorFor(surfaceColor),
            if (given(4)) tonalElevation.dp else 0.dp,
            if (given(5)) shadowElevation.dp else 0.dp,
            if (given(6)) border else null,
            content as @Composable () -> Unit,
        )
    }
}
