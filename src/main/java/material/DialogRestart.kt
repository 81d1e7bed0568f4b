// Restart lambda of ComposeUtils.ShowDialog: recomposes it with the captured arguments.
package material

import composable.ComposableLambda
import io.sentry.config.ComposeUtils
import runtime.ComposeHelpers
import runtime.Composer
import ui.Modifier

/**
 * Keeps ShowDialog's arguments so the same call can be repeated when its scope recomposes.
 */
class DialogRestart(
    val modifier: Modifier, val visible: Boolean, val onDismissRequest: () -> Unit, val content: ComposableLambda, val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * ORs 1 into the captured changed flags before rerunning ShowDialog, and ignores the int the
     * scope passes in.
     */
    override fun invoke(composer: Composer, ignored: Int) = ComposeUtils.ShowDialog(
        ComposeHelpers.updateChangedFlags(changed or 1), composer, content, onDismissRequest, modifier, visible,
    )
}
