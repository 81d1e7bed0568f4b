/*
 * Closes the owner's open selection. It launches emission of a RemoveSelectionEvent wrapping it,
 * then clears selectionEvent.
 */
package app.compose.lambdas

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import webViewInjector.RemoveSelectionEvent

class StopJobLambda(
    private val owner: FeedDaoImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.selectionEvent?.let { ev ->
            val exitEvent = RemoveSelectionEvent(ev)
            val currentSession = owner.listener
            if (currentSession != null) {
                owner.coroutineScope().launch { currentSession.emit(exitEvent) }
            }
            // Cleared straight after the launch, so a second call finds null and emits nothing
            // more.
            owner.selectionEvent = null
        }
    }
}
