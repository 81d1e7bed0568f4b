/*
 * Waits one second, then sets the holder to true. If it is cancelled during the delay, the holder
 * stays unchanged.
 */
package app.events

import a0.b0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class VisibilityDelaySuspendLambda(
    val visible: b0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(1000L)
        visible.value = true
    }
}
