/*
 * Builds a snapshot flow read through ProviderLambda(state, 8). It collects that flow with a
 * SessionFlowCollector sharing owner, source, repository and sink.
 */
package app.compose

import async.TaskScope
import editing.CollectSource
import editing.SessionSink
import providers.ProviderLambda
import runtime.ComposeHelpers
import runtime.MutableStateHolder
import selection.SessionRepository
import sessions.SessionFlowCollector

// Collects the flow built from the state; cleanup(owner) runs however the collection ends.
suspend fun TaskScope.collectWithCleanup(
    owner: SubscriptionState,
    state: MutableStateHolder,
    source: CollectSource,
    repository: SessionRepository,
    sink: SessionSink
) {
    try {
        val provider = ProviderLambda(state, 8)
        val flow = ComposeHelpers.snapshotFlowOf(provider)
        val collector = SessionFlowCollector(1, owner, source, repository, sink)
        // collect suspends until the flow completes or the coroutine is cancelled. A cancellation
        // still reaches the finally block.
        flow.collect(collector)
    } finally {
        cleanup(owner)
    }
}
