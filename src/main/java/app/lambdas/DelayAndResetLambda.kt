/*
 * Waits one second, then emits ResetEvent to clear the owner's event state; if the scope is
 * cancelled during the wait, the reset is never sent.
 */
package app.lambdas

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ui.ResetEvent

class DelayAndResetLambda(private val owner: HomeViewModel) {
    suspend operator fun CoroutineScope.invoke() {

        delay(1000)
        owner.setEventState(ResetEvent)
    }
}
