// R8 name of a class merging androidx.compose.animation.core's AnimatableKt (a: Animatable(initialValue)) and
// InfiniteTransitionKt (j: rememberInfiniteTransition(label), run with the caller's composer).
package A

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object e_2 {
    @JvmStatic fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun j(label: String, composer: Composer?, changed: Int): InfiniteTransition {
        val content: @Composable () -> InfiniteTransition = { rememberInfiniteTransition(label) }
        return (content as (Composer, Int) -> InfiniteTransition)(composer!!, 0)
    }
}
