/*
 * Unpacks an ErrorState into its flag, title and message resources and shows them from a coroutine
 * on the given scope, so invoke returns before the dialog appears.
 */
package app.talsavia

import coroutines.AppCoroutineScope
import app.ui.actions2.DialogRepository
import cloud.fenvatia.presentation.auth.ui.registeraccontdetail.TalsaViaFragment
import kotlinx.coroutines.launch

class ShowErrorDialogAction(
    val errorState: ErrorState,
    val launcher: AppCoroutineScope,
    val dialogHost: DialogRepository,
    val fragment: TalsaViaFragment,
) {
    operator fun invoke() {
        val (hasError, titleRes, messageRes) = errorState.data
        launcher.launch {
            ShowMessageAction(dialogHost, hasError, fragment, titleRes, messageRes).invoke()
        }
    }
}
