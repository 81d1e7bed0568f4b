// Invented name of androidx.compose.animation.core's SuspendAnimationKt as lowered callers call it: animate is
// AnimationState.animateTo(targetValue, animationSpec, sequentialAnimation, block) run on the caller's continuation,
// with the default mask (a set bit: that parameter's default).
package app.disposal

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object AnimationRunner {
    @JvmStatic
    fun animate(
        state: AnimationState<Float, AnimationVector1D>, targetValue: Float, animationSpec: AnimationSpec<Float>?,
        sequentialAnimation: Boolean, block: ((AnimationScope<Float, AnimationVector1D>) -> Unit)?,
        continuation: Continuation<Any?>, default: Int,
    ): Any? = suspend {
        state.animateTo(
            targetValue, if (default and 2 == 0 && animationSpec != null) animationSpec else spring(),
            default and 4 == 0 && sequentialAnimation, if (default and 8 == 0 && block != null) block else { _ -> },
        )
    }.startCoroutineUninterceptedOrReturn(continuation)
}
