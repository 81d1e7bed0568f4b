/*
 * Holds the arguments of a_2.f from io.sentry.config so that call can be replayed with a composer;
 * items, the strings, the three Long values and the onClick callback are passed in the order they
 * were captured.
 */
package ui.compose

import r8.*
import citySelectionInjector.ComposeHelpers
import citySelectionInjector.Composer

class ItemListContent(
    private val items: List<*>,
    private val title: String,
    private val value: Long,
    private val value2: Long,
    private val content: String,
    private val value3: Long,
    private val onClick: (String) -> Unit,
    private val flags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlag: Int) {
        // Only the stored flags, with bit 0 set, form the changed mask; the changedFlag argument
        // is ignored.
        val changed = ComposeHelpers.updateChangedFlags(flags or 1)
        io.sentry.config.a_2.f(
            items,
            title,
            value,
            value2,
            content,
            value3,
            onClick,
            composer, changed
        )
    }
}
