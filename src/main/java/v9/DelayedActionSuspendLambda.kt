/*
 * Suspend block that waits 200 milliseconds and then requests focus. If the scope is cancelled
 * during the wait, focus is never requested.
 */
package v9

import focus.FocusHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedActionSuspendLambda(
    @JvmField val repository: FocusHandle,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        repository.requestFocus()
    }
}
