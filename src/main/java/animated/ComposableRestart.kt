// Restart lambda of ComposeUtils.OptionPickerContent (R8 kind 2): recomposes it with the captured arguments.
package animated

import io.sentry.config.ComposeUtils
import runtime.ComposeHelpers
import runtime.Composer

/**
 * Holds the seven arguments of one OptionPickerContent call, a through g, so the composer can run
 * that call again with them in the same order.
 */
class ComposableRestart(
    val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val f: Any?, val g: Any?, val changed: Int, val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any?.arg(): T = this as T

    override fun invoke(composer: Composer, ignored: Int) {
        // The lowest bit of changed is set before updateChangedFlags adjusts the flags for the
        // rerun call.
        val flags = ComposeHelpers.updateChangedFlags(changed or 1)
        ComposeUtils.OptionPickerContent(a.arg(), b.arg(), c.arg(), d.arg(), e.arg(), f.arg(), g.arg(), composer, flags)
    }
}
