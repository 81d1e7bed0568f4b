package passkey.ui

import He.G_2

import cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment

/**
 * Deletes one passkey by name in a coroutine.
 */
internal class DeletePasskeyTask(
    private val fragment: PasskeyListFragment,
    private val passkeyName: String,
) : suspend (G_2) -> Unit {
    override suspend fun invoke(scope: G_2) {
        PasskeyListFragment.getViewModel(fragment).deletePasskey(passkeyName)
    }
}
