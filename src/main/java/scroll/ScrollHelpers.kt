// Invented name of androidx.compose.foundation.ScrollKt: rememberScrollState() with the caller's composer, and
// Modifier.verticalScroll(state).
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScrollHelpers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState {
        // Wrapping the call in a composable lambda lets the Compose plugin compile it to a
        // function taking the composer and changed flags.
        val content: @Composable () -> ScrollState = { rememberScrollState() }
        // Invokes that compiled arity with the caller's composer and zero flags, so the state is
        // remembered in the caller's composition.
        return (content as (Composer, Int) -> ScrollState)(composer, 0)
    }

    /**
     * A plain modifier extension, so no composer is needed.
     */
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
