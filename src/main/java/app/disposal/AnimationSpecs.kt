// Invented name of androidx.compose.animation.core's AnimationSpecKt, InfiniteTransitionKt and VectorConvertersKt as
// the lowered callers call them: JVM arguments, a default mask (a set bit: that parameter's default) and, for the
// composable, the caller's composer.
package app.disposal

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * Each function takes the explicit arguments plus a default mask and, where it reads a bit, puts
 * the library default in place of that parameter.
 */
object AnimationSpecs {
    /**
     * True when the bit for parameter index bit is clear, that is, when the caller supplied its
     * own value; for example, given(5, 1) is true because 5 and 2 is 0, while given(5, 0) is
     * false.
     */
    private fun given(default: Int, bit: Int) = default and (1 shl bit) == 0

    /** Float.VectorConverter */
    @JvmField val floatValues: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /**
     * Example: tween(500, 100, null, 5) has bits 0 and 2 set, so it yields tween(300, 100,
     * FastOutSlowInEasing). A null easing also falls back to FastOutSlowInEasing even when bit 2
     * is clear.
     */
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, default: Int): TweenSpec<T> = tween(
        if (given(default, 0)) durationMillis else 300, if (given(default, 1)) delayMillis else 0,
        if (given(default, 2) && easing != null) easing else FastOutSlowInEasing,
    )

    /**
     * Bit 1 stands for repeatMode. A set bit or a null mode gives RepeatMode.Restart, and the
     * start offset is always zero.
     */
    @JvmStatic
    fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode?, default: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, if (given(default, 1) && repeatMode != null) repeatMode else RepeatMode.Restart, StartOffset(0))

    /** spring(stiffness = [stiffness], visibilityThreshold = [visibilityThreshold]); bit 0: the default damping ratio */
    @JvmStatic
    fun spring(stiffness: Float, default: Int, visibilityThreshold: Float): SpringSpec<Float> =
        spring(Spring.DampingRatioNoBouncy, stiffness, visibilityThreshold)

    /** InfiniteTransition.animateFloat(0f, [targetValue], [animationSpec], [label]) with the caller's composer */
    @JvmStatic
    fun animateFloat(
        transition: InfiniteTransition, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>, label: String?,
        composer: Composer, changed: Int, default: Int,
    ): State<Float> {
        // The animation always starts from 0f, and a null label becomes "FloatAnimation".
        val content: @Composable () -> State<Float> = { transition.animateFloat(0f, targetValue, animationSpec, label ?: "FloatAnimation") }
        // The composable body is called with the caller's composer and changed flags of 0, so the
        // transition's float animation is created within the caller's composition.
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> State<Float>)(composer, 0)
    }
}
