// Invented name of material3's indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor,
// strokeCap), called with its JVM arguments, the caller's composer and the default mask (a set bit: the parameter's default).
package material

import Y.ComposeValues
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
object IconSurface {
    @JvmStatic
    fun circular(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int,
    ) = ComposeValues.call(composer) {
        CircularProgressIndicator(
            if (default and 1 == 0 && modifier != null) modifier else Modifier,
            if (default and 2 == 0) ComposeValues.color(color) else ProgressIndicatorDefaults.circularColor,
            if (default and 4 == 0) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
            if (default and 8 == 0) ComposeValues.color(trackColor) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
            if (default and 16 == 0) listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap]
            else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
        )
    }
}
