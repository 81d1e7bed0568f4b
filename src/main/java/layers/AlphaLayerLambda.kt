// Invented name of the graphics layer block of androidx.compose.animation's Crossfade items (app.flow.ContentLambda's
// else): the layer's alpha follows the item's animated value.
package layers

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaLayerLambda(val alpha: State<Float>, val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha.value
    }
}
