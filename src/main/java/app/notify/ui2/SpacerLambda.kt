/*
 * Runs ViewFinder.PaddedSpacer again with the captured enabled flag and start and end padding,
 * passing changedFlags with bit 0 set through updateChangedFlags.
 */
package app.notify.ui2

import runtime.ComposeHelpers
import runtime.Composer
import spacing.ViewFinder

class SpacerLambda(
    val enabled: Boolean,
    val startPadding: Float,
    val endPadding: Float,
    val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        val i = ComposeHelpers.updateChangedFlags(changedFlags or 1)
        ViewFinder.PaddedSpacer(enabled, startPadding, endPadding, composer, i)
    }
}
