/*
 * Wraps a two-argument composable call whose target is chosen by `variant`, with `target` and
 * `extra` cast to the arguments that case needs. Variant 0 renders a component group item; 1 and 2
 * forward an index and key to a lazy or lazy-grid item provider; 3 lays out content under a
 * modifier; 4 renders through an ItemRenderer; any other value shows a text composable with a
 * change callback. A `target` or `extra` of the wrong type throws ClassCastException at the cast.
 */
package app.notify.ui

import app.compose.ComposeHelpers
import app.compose.Composer
import app.lazygrid.LazyGridItemProvider
import app.animation.LazyItemProvider
import app.layoutnode.LayoutComposables
import app.modifier.ModifierChain
import app.weltatec.browser.ComponentGroupItem
import app.ui.actions2.ItemRenderer
import app.ui.actions2.TextComposable
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import kotlin.jvm.internal.Lambda

class ParamLambda(
    val index: Int,
    val flags: Int,
    val variant: Int,
    val target: Any?,
    val extra: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Fixes the variant to 0, storing the text as `target` and the click callback as `extra`.
     */
    constructor(index: Int, flags: Int, text: String, onClick: Function0<Unit>) :
        this(index, flags, 0, text, onClick)

    /**
     * Fixes the variant to 3, storing the modifier as `target` and the content as `extra`.
     */
    constructor(modifier: ModifierChain, content: Function2<Composer, Int, Unit>, index: Int, flags: Int) :
        this(index, flags, 3, modifier, content)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 1)
                val onClick = extra as Function0<Unit>
                ComponentGroupItem.item(index, target as String, onClick, composer, updatedFlags)
            }
            1 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 1)
                val itemIndex = index
                val key = extra
                (target as LazyItemProvider).item(itemIndex, key, composer, updatedFlags)
            }
            2 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 1)
                val itemIndex = index
                val key = extra
                (target as LazyGridItemProvider).item(itemIndex, key, composer, updatedFlags)
            }
            3 -> {
                // In this case the roles swap: `index` supplies the changed flags and `flags` is
                // passed as the defaults argument.
                val updatedFlags = ComposeHelpers.updateChangedFlags(index or 1)
                val content = extra as Function2<Composer, Int, Unit>
                val defaults = flags
                LayoutComposables.layout(target as ModifierChain, content, composer, updatedFlags, defaults)
            }
            4 -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 1)
                val modifier = extra as ModifierChain
                (target as ItemRenderer).render(index, updatedFlags, composer, modifier)
            }
            else -> {
                val updatedFlags = ComposeHelpers.updateChangedFlags(flags or 1)
                val itemIndex = index
                val onChange = extra as Function1<Any?, Any?>
                TextComposable.text(target as ModifierChain, itemIndex, onChange, composer, updatedFlags)
            }
        }
    }
}
