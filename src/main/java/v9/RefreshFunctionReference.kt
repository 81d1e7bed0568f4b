/*
 * Each invocation launches a new coroutine in the stored scope that calls the presenter, and
 * returns without waiting for it.
 */
package v9

import kotlinx.coroutines.launch
import coroutines.AppCoroutineScope
import app.addchannel.ScreenCallbacks

class RefreshFunctionReference(
    @JvmField val scope: AppCoroutineScope,
    @JvmField val presenter: ScreenCallbacks,
) : () -> Unit {
    override fun invoke() {
        val suspendLambda = RefreshSuspendLambda(presenter)
        scope.launch(block = suspendLambda)
    }
}
