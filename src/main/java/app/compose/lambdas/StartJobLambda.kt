/*
 * Opens a selection for the owner when none is open. It creates an AddSelectionEvent, launches its
 * emission on the owner's scope, and records it in selectionEvent.
 */
package app.compose.lambdas

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import webViewInjector.AddSelectionEvent

class StartJobLambda(
    private val owner: FeedDaoImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (owner.selectionEvent == null) {
            val ev = AddSelectionEvent()
            val currentSession = owner.listener
            if (currentSession != null) {
                owner.coroutineScope().launch { currentSession.emit(ev) }
            }
            // Recorded even when listener is null, and before the launched emit runs.
            owner.selectionEvent = ev
        }
    }
}
