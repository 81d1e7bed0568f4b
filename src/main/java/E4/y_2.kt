// R8 name of two lambdas, by [kind]. 0: the content lambda of app.ui.search's ColorPalettePreview (a BoxWithConstraints
// content): the loading placeholder, colors as a gradient that the transition sweeps across the box's width, filling the
// modifier. 6: the composed modifier of a report reason's row (MultiCaseLambda 11): a tap picks the reason, as its radio
// button does (SetPairAction).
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
import androidx.compose.foundation.clickable
import app.compose2.ReviewItem
import app.compose2.SetPairAction
import citySelectionInjector.MutableStateHolder

class y_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind == 6) return (p1 as Modifier).clickable { SetPairAction(first as ReviewItem, second as String, third as MutableStateHolder<Any?>, 0)() }
        val scope = p1 as BoxWithConstraintsScope
        val composer = p2 as Composer
        val transition = first as InfiniteTransition
        val colors = second as List<Color>
        val modifier = third as Modifier?
        if ((p3 as Int) and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        ComposeValues.call(composer) {
            val width = with(LocalDensity.current) { scope.maxWidth.toPx() }
            val x = transition.animateFloat(
                0f, 2 * width, infiniteRepeatable(tween(1000, easing = LinearEasing)), label = ""
            ).value
            Box((modifier ?: Modifier).fillMaxSize().background(Brush.linearGradient(colors, Offset(x - width, 0f), Offset(x, 0f))))
        }
        return Unit
    }
}
