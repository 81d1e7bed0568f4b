/*
 * Builds one snackbar from the dialog triple: the Boolean becomes the error flag, and both Ints
 * are string resource ids that fragment.getString resolves into the message and the action label.
 */
package passkey.ui

import r8.*
import He.G_2

import app.notify.ui2.SnackViewModel
import Y.E3_2

import cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment

/**
 * Shows the dialog message and clears the dialog state once the snackbar call returns.
 */
internal class ShowDialogTask(
    private val repository: E3_2,
    private val dialogTexts: Triple<Boolean, Int, Int>,
    private val fragment: PasskeyListFragment,
) : suspend (G_2) -> Unit {
    override suspend fun invoke(scope: G_2) {
        val isError = dialogTexts.first
        val message = fragment.getString(dialogTexts.second)
        val actionLabel = fragment.getString(dialogTexts.third)
        repository.a(
            SnackViewModel(
                message,
                actionLabel,
                isError,
            ),
        )
        // If repository.a throws, this line is never reached and the dialog state stays set.
        PasskeyListFragment.getViewModel(fragment).dialogState.value = null
    }
}
