// Stands for Compose animation's animateDpAsState (androidx.compose.animation.core) under the R8 name that
// CompositeLambda's tab-indicator offset (kind 9) calls with its composer: animate(target, spec, finishedListener,
// composer, changed, defaults).
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

object AnimatedLabel {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animate(target: Dp, spec: AnimationSpec<Dp>, finishedListener: ((Dp) -> Unit)?, composer: Composer, changed: Int, defaults: Int): State<Dp> {
        val content: @Composable () -> State<Dp> = { animateDpAsState(target, spec, finishedListener = finishedListener) }
        return (content as (Composer, Int) -> State<Dp>)(composer, 0)
    }
}
