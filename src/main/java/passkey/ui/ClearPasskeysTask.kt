/*
 * Calls createPasskey on the fragment's view model when run as a suspend task; the scope argument
 * is never read.
 */
package passkey.ui

import He.G_2

import cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment

/**
 * Starts the create-passkey flow in a coroutine.
 */
internal class ClearPasskeysTask(
    private val fragment: PasskeyListFragment,
) : suspend (G_2) -> Unit {
    override suspend fun invoke(scope: G_2) {
        PasskeyListFragment.getViewModel(fragment).createPasskey()
    }
}
