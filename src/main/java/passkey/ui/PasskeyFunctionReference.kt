package passkey.ui

import He.G_2

/**
 * Forwards the coroutine scope to the wrapped function.
 */
internal class PasskeyFunctionReference(
    private val receiver: (G_2) -> Unit,
) : suspend (G_2) -> Unit {
    override suspend fun invoke(scope: G_2) {
        receiver(scope)
    }
}
