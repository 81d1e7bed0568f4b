/*
 * Wraps a call to e_2.a as a (Composer, Int) function so it can be rerun with the same variant,
 * time, content and flags; the changedFlag it receives is ignored, and the stored flags with bit 0
 * set are passed instead.
 */
package ui.compose

import citySelectionInjector.ComposeHelpers
import citySelectionInjector.Composer
import com.bumptech.glide.e_2

class ActionIconContent(
    private val variant: Int,
    private val time: Long,
    private val content: () -> Unit,
    private val flags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlag: Int) {
        val changed = ComposeHelpers.updateChangedFlags(flags or 1)
        e_2.a(variant, time, content, composer, changed)
    }
}
