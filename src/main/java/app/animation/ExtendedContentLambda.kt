/*
 * Restartable content callback that replays one ViewFinder.ExtendedTextField call with the
 * arguments captured at construction, so Compose can recompose the field later without its caller.
 * The change bits passed in at invoke time are ignored; the three captured flag groups are used
 * instead, each handled differently before the call. All captured values stay fixed for the life
 * of the lambda, so a new instance is needed for new arguments.
 */
package app.animation

import app.dispatch.SubscriptionState
import app.modifier.Alignment2
import app.modifier.ModifierChain
import app.modifier.ModifierKeys
import app.runtime.ComposeHelpers
import app.runtime.Composer
import app.textfield.FieldBorder
import app.textfield.FieldConfig
import app.textfield.PaddingValues
import app.views.ViewFinder

class ExtendedContentLambda(
    val state: ModifierChain,
    val scope: ScrollState,
    val host: PaddingValues,
    val enabled: Boolean,
    val focused: Boolean,
    val style: SubscriptionState,
    val active: Boolean,
    val count: Int,
    val colors: ModifierKeys,
    val params: FieldConfig,
    val border: Alignment2,
    val stroke: FieldBorder,
    val onChange: (String) -> Unit,
    val flags1: Int,
    val flags2: Int,
    val flags3: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set on the first group before normalising so that group forces recomposition;
        // the second group is normalised as is and the third is passed through untouched.
        val normalizedFlags1 = ComposeHelpers.updateChangedFlags(flags1 or 0x1)
        val normalizedFlags2 = ComposeHelpers.updateChangedFlags(flags2)
        val normalizedFlags3 = flags3
        ViewFinder.ExtendedTextField(
            state,
            scope,
            host,
            enabled,
            focused,
            style,
            active,
            count,
            colors,
            params,
            border,
            stroke,
            onChange,
            composer,
            normalizedFlags1,
            normalizedFlags2,
            normalizedFlags3
        )
    }
}
