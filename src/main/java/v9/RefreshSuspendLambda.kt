/*
 * Suspend block that ignores its coroutine scope and calls the stored screen callback once per
 * run.
 */
package v9

import kotlinx.coroutines.CoroutineScope
import app.addchannel.ScreenCallbacks

class RefreshSuspendLambda(
    @JvmField val screen: ScreenCallbacks,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.invoke()
    }
}
