// R8 name of the content lambda of app.ui.search's ColorPalettePreview (a BoxWithConstraints content): the loading
// placeholder, [colors] as a gradient that [transition] sweeps across the box's width, filling [modifier].
package E4

import Y.ComposeValues
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity

class y_2(
    private val transition: InfiniteTransition, private val colors: List<Color>, private val modifier: Modifier?,
    private val kind: Int,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ComposeValues.call(composer) {
            val width = with(LocalDensity.current) { scope.maxWidth.toPx() }
            val x = transition.animateFloat(
                0f, 2 * width, infiniteRepeatable(tween(1000, easing = LinearEasing)), label = ""
            ).value
            Box((modifier ?: Modifier).fillMaxSize().background(Brush.linearGradient(colors, Offset(x - width, 0f), Offset(x, 0f))))
        }
    }
}
