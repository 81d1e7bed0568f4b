package passkey.ui

import He.G_2

/**
 * Runs the provided function inside a coroutine.
 */
internal class InvokeActionTask(
    private val action: () -> Unit,
) : suspend (G_2) -> Unit {
    override suspend fun invoke(scope: G_2) {
        action()
    }
}
