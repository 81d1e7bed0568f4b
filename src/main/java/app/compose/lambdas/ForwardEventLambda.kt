/*
 * Suspending callback that emits the captured ApplyFilterEvent to owner.listener, and does nothing
 * when listener is null.
 */
package app.compose.lambdas

import kotlinx.coroutines.CoroutineScope
import webViewInjector.ApplyFilterEvent

class ForwardEventLambda(
    private val owner: FeedDaoImpl,
    private val event: ApplyFilterEvent,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.listener?.emit(event)
    }
}
