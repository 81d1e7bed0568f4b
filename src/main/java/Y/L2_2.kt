// R8 name of androidx.compose.material3.ProgressIndicatorKt: a is CircularProgressIndicator(modifier, color,
// strokeWidth, trackColor, strokeCap), called with its JVM arguments and default mask (see y4_2).
package Y

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object L2_2 {
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) {
        // A clear bit i in default means the caller supplied argument i. For example, default 6
        // (bits 1 and 2 set) defaults color and strokeWidth and keeps modifier, trackColor and
        // strokeCap from the caller.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // Runs the indicator inside the caller's composition through ComposeValues.call.
        ComposeValues.call(composer) {
            // strokeWidth is a raw float taken as dp. strokeCap maps 1 to Round, 2 to Square and
            // every other int to Butt. A modifier that is given but null still falls back to
            // Modifier.
            CircularProgressIndicator(
                if (given(0) && modifier != null) modifier else Modifier,
                if (given(1)) ComposeValues.color(color) else ProgressIndicatorDefaults.circularColor,
                if (given(2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                if (given(3)) ComposeValues.color(trackColor) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                if (given(4)) when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
                else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            )
        }
    }
}
