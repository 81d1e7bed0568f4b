/*
 * Reads the view model's dialogState once per run and, only when it holds a triple, builds a
 * ShowDialogTask from it and passes that to L_2.o.
 */
package passkey.ui

import He.G_2
import He.L_2

import Me.c_2
import Y.E3_2

import cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment

/**
 * Launches the dialog message task if a dialog is currently pending.
 */
internal class ObserveDialogTask(
    private val fragment: PasskeyListFragment,
    private val scope: c_2,
    private val repository: E3_2,
) : suspend (G_2) -> Unit {
    override suspend fun invoke(scopeValue: G_2) {
        val dialogTexts = PasskeyListFragment.getViewModel(fragment).dialogState.value
        if (dialogTexts != null) {
            // The stored scope is passed here rather than the scopeValue argument, and a null
            // state starts nothing.
            L_2.o(
                scope,
                null,
                null,
                ShowDialogTask(
                    repository = repository,
                    dialogTexts = dialogTexts,
                    fragment = fragment,
                ),
                3,
            )
        }
    }
}
