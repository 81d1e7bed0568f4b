/*
 * Suspends while the dialog host shows a SnackViewModel. Its title and description are resolved
 * from the fragment's string resources, and the error flag is passed through unchanged.
 */
package app.talsavia

import app.notify.ui2.SnackViewModel
import app.ui.actions2.DialogRepository
import app.ui.actions2.show
import cloud.fenvatia.presentation.auth.ui.registeraccontdetail.TalsaViaFragment

class ShowMessageAction(
    val dialogHost: DialogRepository,
    val hasError: Boolean,
    val fragment: TalsaViaFragment,
    val titleRes: Int,
    val messageRes: Int,
) {
    suspend operator fun invoke() {
        dialogHost.show(
            SnackViewModel(
                title = fragment.getString(titleRes),
                description = fragment.getString(messageRes),
                isError = hasError
            )
        )
    }
}
