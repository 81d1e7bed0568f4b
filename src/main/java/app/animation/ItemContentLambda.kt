/*
 * Restartable content callback that forwards its captured list state, padding, arrangement,
 * alignment, fling behaviour and callbacks to a_2.h together with the composer. The incoming
 * change bits are ignored; the captured flags are normalised and the captured mask is passed on as
 * it was given.
 */
package app.animation

import androidx.compose.foundation.gestures.FlingBehavior as SubscriptionState
import androidx.compose.foundation.lazy.LazyListState as ScrollState
import app.modifier.ModifierChain
import androidx.compose.ui.Alignment.Horizontal as ModifierKeys
import app.runtime.ComposeHelpers
import app.runtime.Composer
import androidx.compose.foundation.layout.Arrangement.Vertical as FieldConfig
import androidx.compose.foundation.layout.PaddingValues
import io.sentry.config.a_2

class ItemContentLambda(
    val state: ModifierChain,
    val scope: ScrollState,
    val host: PaddingValues,
    val enabled: Boolean,
    val config: FieldConfig,
    val modifier: ModifierKeys,
    val style: SubscriptionState,
    val visible: Boolean,
    val onChange: (String) -> Unit,
    val flags: Int,
    val mask: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 before normalising marks the call for forced recomposition; mask is not
        // normalised.
        val normalizedFlags = ComposeHelpers.updateChangedFlags(flags or 0x1)
        a_2.h(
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
            normalizedFlags,
            mask
        )
    }
}
