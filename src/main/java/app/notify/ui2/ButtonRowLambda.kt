/*
 * Holds the arguments for one row so a composer can run it again: invoke passes the stored colors,
 * shape, enabled state, changedFlags, title, selection, count, click handler and optional leading
 * and trailing content to a_2.l, in that fixed order.
 */
package app.notify.ui2

import r8.*
import modifier.ModifierChain
import runtime.ComposeHelpers
import runtime.Composer
import runtime.IntValueState

class ButtonRowLambda(
    val colors: ModifierChain,
    val shape: IntValueState,
    val enabled: Boolean,
    val changedFlags: Int,
    val title: String,
    val selected: Boolean,
    val count: Int,
    val onClick: Function0<Unit>,
    val leadingContent: Function2<*, *, *>?,
    val trailingContent: Function1<*, *>?,
    val changedFlags2: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Only changedFlags2 gets bit 0 set and goes through updateChangedFlags; changedFlags is
        // passed along as an ordinary argument.
        val i = ComposeHelpers.updateChangedFlags(changedFlags2 or 1)
        io.sentry.config.a_2.l(
            colors,
            shape,
            enabled,
            changedFlags,
            title,
            selected,
            count,
            onClick,
            leadingContent,
            trailingContent,
            composer,
            i
        )
    }
}
