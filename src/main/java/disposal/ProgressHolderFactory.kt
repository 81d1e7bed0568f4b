// Invented name of androidx.compose.animation.core's Transition.createTransitionAnimation (internal; inlined by
// Transition.animateFloat) as Crossfade's lowered item calls it: the float that goes from [initialValue] (the
// transition's current state) to [targetValue] (its target state) with [animationSpec], with the caller's composer.
package disposal

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object ProgressHolderFactory {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun create(
        transition: Transition<Any?>, initialValue: Float, targetValue: Float, animationSpec: FiniteAnimationSpec<Float>,
        typeConverter: TwoWayConverter<Float, AnimationVector1D>, composer: Composer, changed: Int,
    ): State<Float> {
        val content: @Composable () -> State<Float> = {
            transition.animateValue(typeConverter, { animationSpec }, "FloatAnimation") {
                if (it == transition.targetState) targetValue else initialValue
            }
        }
        return (content as (Composer, Int) -> State<Float>)(composer, 0)
    }
}
