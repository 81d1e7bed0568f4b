/*
 * Runs ComposeUtils.ResendCodeSection again with the captured index, text, enabled state, count
 * and click handler; because of the !!, a null composer throws NullPointerException.
 */
package app.notify.ui2

import runtime.ComposeHelpers
import runtime.Composer

class SectionButtonLambda(
    val index: Int,
    val text: String,
    val enabled: Boolean,
    val count: Int,
    val onClick: Function0<Unit>,
    val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        val i = ComposeHelpers.updateChangedFlags(changedFlags or 1)
        io.sentry.config.ComposeUtils.ResendCodeSection(index, text, enabled, count, onClick, composer!!, i)
    }
}
