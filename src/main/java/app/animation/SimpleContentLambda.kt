/*
 * Restartable content callback that forwards its captured list state, padding, horizontal
 * arrangement, vertical alignment, fling behaviour and callbacks to a_2.i with the composer. It
 * ignores the change bits passed at invoke time and relies on its captured flags, so each
 * recomposition repeats the same call with the same arguments.
 */
package app.animation

import androidx.compose.foundation.gestures.FlingBehavior as SubscriptionState
import androidx.compose.foundation.lazy.LazyListState as ScrollState
import androidx.compose.ui.Alignment.Vertical as Alignment2
import app.modifier.ModifierChain
import app.runtime.ComposeHelpers
import app.runtime.Composer
import androidx.compose.foundation.layout.Arrangement.Horizontal as FieldBorder
import androidx.compose.foundation.layout.PaddingValues
import io.sentry.config.a_2

class SimpleContentLambda(
    val state: ModifierChain,
    val scope: ScrollState,
    val host: PaddingValues,
    val enabled: Boolean,
    val config: FieldBorder,
    val shape: Alignment2,
    val style: SubscriptionState,
    val visible: Boolean,
    val onChange: (String) -> Unit,
    val flags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set before normalising so the call is treated as a forced recomposition; the
        // alignment is then passed in the modifier position.
        val normalizedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
        val modifier = shape
        a_2.i(
            state,
            scope,
            host,
            enabled,
            config,
            modifier,
            style,
            visible,
            onChange,
            composer,
            normalizedFlags
        )
    }
}
