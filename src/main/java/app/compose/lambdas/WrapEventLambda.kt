/*
 * Suspending callback that wraps the captured ApplyFilterEvent in a ResetFilterEvent and emits it
 * to owner.listener, skipping when listener is null.
 */
package app.compose.lambdas

import kotlinx.coroutines.CoroutineScope
import webViewInjector.ApplyFilterEvent
import webViewInjector.ResetFilterEvent

class WrapEventLambda(
    private val owner: FeedDaoImpl,
    private val event: ApplyFilterEvent,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.listener?.let { flow ->
            flow.emit(ResetFilterEvent(event))
        }
    }
}
