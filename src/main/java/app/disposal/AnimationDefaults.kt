// Invented name of the easing field of androidx.compose.animation.core's EasingKt that tween uses by default.
package app.disposal

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object AnimationDefaults {
    @JvmField val easing: Easing = FastOutSlowInEasing
}
