/*
 * Suspend effect that shows one snackbar through the dialog repository. It resolves the title and
 * detail string resources from the fragment and passes them, with the error flag, to a
 * SnackViewModel.
 */
package loginui

import coroutines.CoroutineScope
import app.ui.actions2.DialogRepository
import app.ui.actions2.show
import app.notify.ui2.SnackViewModel
import cloud.fenvatia.presentation.auth.ui.login.LoginFragment

class ErrorDialogEffect(
    private val label: DialogRepository,
    private val isError: Boolean,
    private val fragment: LoginFragment,
    private val titleRes: Int,
    private val detailRes: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        label.show(
            SnackViewModel(
                fragment.getString(titleRes),
                fragment.getString(detailRes),
                isError
            )
        )
    }
}
