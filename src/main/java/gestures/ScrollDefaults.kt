// Stands for foundation's ScrollableDefaults: flingBehavior() with the caller's composer.
package gestures

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ScrollDefaults {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun flingBehavior(composer: Composer): FlingBehavior {
        // ScrollableDefaults.flingBehavior is composable, so it is wrapped in a composable lambda
        // to be called with a composer passed in by hand.
        val fling: @Composable () -> FlingBehavior = { ScrollableDefaults.flingBehavior() }
        // The compiled lambda takes the composer and a changed mask; 0 marks no argument state as
        // known.
        return (fling as (Composer, Int) -> FlingBehavior)(composer, 0)
    }
}
