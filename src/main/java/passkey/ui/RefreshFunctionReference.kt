package passkey.ui

import He.L_2

import Me.c_2

/**
 * Starts the screen's refresh action in a coroutine on the given scope.
 */
internal class RefreshFunctionReference(
    private val scope: c_2,
    private val onRefresh: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        L_2.o(scope, null, null, InvokeActionTask(onRefresh), 3)
    }
}
