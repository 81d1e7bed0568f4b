/*
 * Holds the arguments for renderRow and replays them when invoked with a Composer as first
 * argument.
 */
package app.compose

import app.modifier.ModifierChain
import runtime.ComposeHelpers
import runtime.Composer
import text.TextRange
import text.TextStyleFactory
import kotlin.jvm.internal.Lambda

// Recomposition lambda that calls renderRow again with the captured arguments.
class ContentRenderer(val text: TextRange, val provider: ModifierChain, val style: TextStyleFactory, val autoSize: Boolean, val mode: Int, val visible: Int, val onClickAction: Function1<Any?, Unit>?, val onContentSizeChange: Function1<Any?, Unit>?, val changedFlags: Int, val defaultFlags: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?>
{
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Only changedFlags, with bit 1 added, goes through updateChangedFlags. defaultFlags is
        // passed to renderRow unchanged.
        val changed = ComposeHelpers.updateChangedFlags(changedFlags or 1)
        renderRow(text, provider, style, autoSize, mode, visible, onClickAction, onContentSizeChange, composer, changed, defaultFlags)
        return Unit
    }
}
