/*
 * Replays a labeled item: invoke passes enabled, count and text to a_2.q, with the captured
 * changedFlags given bit 0 and run through updateChangedFlags.
 */
package app.notify.ui2

import r8.*
import runtime.ComposeHelpers
import runtime.Composer

class LabeledContentLambda(
    val text: String,
    val count: Int,
    val changedFlags: Int,
    val enabled: Boolean
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        val i = ComposeHelpers.updateChangedFlags(changedFlags or 1)
        io.sentry.config.a_2.q(enabled, count, text, composer, i)
    }
}
