/*
 * Chooses one of two view-model tasks by kind and hands it, together with the stored scope, to
 * L_2.o.
 */
package passkey.ui

import He.L_2

import Me.c_2

import cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment

/**
 * Launches a predefined coroutine task on the given coroutine scope.
 */
internal class LaunchTaskLambda(
    private val scope: c_2,
    private val fragment: PasskeyListFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 picks the list reload task, and every other value, negatives included, picks the
        // createPasskey task.
        when (kind) {
            0 -> L_2.o(scope, null, null, RefreshPasskeysTask(fragment), 3)
            else -> L_2.o(scope, null, null, ClearPasskeysTask(fragment), 3)
        }
    }
}
