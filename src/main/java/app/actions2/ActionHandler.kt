/*
 * Passes one action through the store's source and acts on what comes back. An idle result ends
 * handling. A Publisher's flow is launched in the registry store's scope, with every value emitted
 * into that store. A UiResultWrapper's value is emitted into the sink's store. Running Publisher
 * jobs are kept in a map keyed by their cancellable id.
 */
package app.actions2

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import registry.ActionRegistry
import sink.ActionSink
import store.ActionStore

class ActionHandler(
    private val store: ActionStore,
    private val action: Any
) {

    suspend fun handle() {
        val actionSource = store.source as ActionSource
        val action = actionSource.process(this.action)

        // An idle result from the source ends handling with nothing emitted and no job started.
        if(action == IdleAction) {
            return
        }

        if(action is Publisher) {
            val processor = store.registry as ActionRegistry

            val cancellableId = action.cancellableId
            val actionFlow = action.actionFlow

            val actionStore = processor.store

            // A job still running under the same id is replaced by the new one
            val currJob = actionStore.cancellables[cancellableId]

            if (currJob != null) {
                val activeCancellable = currJob as Job
                activeCancellable.cancel()
            }

            val job = actionFlow
                .onEach { value ->
                    actionStore.emit(value)
                }
                .launchIn(actionStore.scope)

            // Recording the job here lets the next Publisher with the same id cancel it.
            actionStore.cancellables[cancellableId] = job
        } else if(action is UiResultWrapper) {
            val sink = store.sink as ActionSink
            sink.store.emit(action.value)
        }
    }
}
