/*
 * Replays a renderContent call with the arguments captured at construction. It can only be invoked
 * with a Composer as its first argument; the second argument is ignored.
 */
package app.compose

import fonts.ThemeHolder
import graphics.ContentSource
import app.modifier.ModifierChain
import runtime.ComposeHelpers
import runtime.Composer
import text.TextRange
import text.TextStyleFactory
import kotlin.jvm.internal.Lambda

class ContentInvoker(
    val provider: ModifierChain,
    val placeholder: TextRange,
    val onClickAction: Function1<Any?, Unit>?,
    val showDot: Boolean,
    val onLongClick: Map<*, String>?,
    val style: TextStyleFactory,
    val mode: Int,
    val autoSize: Boolean,
    val visible: Int,
    val startDelay: Int,
    val theme: ThemeHolder,
    val source: ContentSource,
    val onContentSizeChange: Function1<Any?, Unit>?,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?>
{
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Bit 1 is set on the captured changed flags before updateChangedFlags. The default flags
        // pass through updateChangedFlags without it. Both results go to renderContent as its last
        // two arguments, after the composer.
        val changedClone = ComposeHelpers.updateChangedFlags(changedFlags or 1)
        val invokeFlags = ComposeHelpers.updateChangedFlags(defaultFlags)
        renderContent(
            provider, placeholder, onClickAction,
            showDot, onLongClick, style,
            mode, autoSize, visible,
            startDelay, theme, source,
            onContentSizeChange, composer,
            changedClone, invokeFlags
        )
        return Unit
    }
}
