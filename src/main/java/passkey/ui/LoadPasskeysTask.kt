package passkey.ui

import He.G_2

import cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment

/**
 * Loads the current passkey list in a coroutine.
 */
internal class LoadPasskeysTask(
    private val fragment: PasskeyListFragment,
) : suspend (G_2) -> Unit {
    override suspend fun invoke(scope: G_2) {
        PasskeyListFragment.getViewModel(fragment).loadPasskeys()
    }
}
