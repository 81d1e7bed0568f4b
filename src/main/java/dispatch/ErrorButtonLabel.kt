/*
 * Composes the error button's label as one Text of the state's button-text resource, or nothing
 * when it has none.
 */
package dispatch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.common.state.ErrorState

/** The error view's button content (kind 3, ComposeUtils.ErrorStateView): the state's button text. */
class ErrorButtonLabel(val state: ErrorState, val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // With no button text, the button's row stays empty.
        val label = state.buttonTextRes ?: return
        // Run through the caller's composer, so the Text joins the button's composition.
        val content: @Composable () -> Unit = { Text(stringResource(label)) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
