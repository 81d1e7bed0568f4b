// The frame of ComposeUtils.ShowDialog's dialog: a Material3 dialog surface with the caller's modifier around the
// content.
package dialogframe

import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import Y.ComposeValues
import composable.ComposableLambda
import runtime.Composer
import ui.Modifier

/**
 * dirty holds the caller's change bits, and part of them is passed on to the content.
 */
class DialogFrame(val modifier: Modifier, val dirty: Int, val content: ComposableLambda) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Skips this recomposition when the low two bits of changedFlags equal 2 and the composer
        // allows skipping, which keeps the previous output.
        if (changedFlags and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ComposeValues.call(composer) {
            Surface(modifier, shape = AlertDialogDefaults.shape, color = AlertDialogDefaults.containerColor) {
                // The content's change flags come from dirty rather than from this lambda's
                // changedFlags.
                content.invoke(currentComposer, dirty shr 9 and 0xe)
            }
        }
    }
}
