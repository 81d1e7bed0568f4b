package store

import app.actions2.ActionHandler
import app.actions2.ActionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import registry.ActionRegistry
import sink.ActionSink

/**
 * A screen's action loop: each dispatched action goes to [source] inside [scope] (see [ActionHandler]);
 * what the source answers (a Publisher's flow, a UiResultWrapper) comes back through [emit].
 * [cancellables] holds the running publisher jobs by their id.
 */
class ActionStore(@JvmField val source: ActionSource, @JvmField val scope: CoroutineScope) {

    @JvmField val cancellables = mutableMapOf<Any, Job>()
    @JvmField val registry = ActionRegistry(this)
    @JvmField val sink = ActionSink(this)

    fun dispatch(action: Any) {
        scope.launch { ActionHandler(this@ActionStore, action).handle() }
    }

    /** [dispatch] as the screens' senders name it. */
    fun send(action: Any) = dispatch(action)

    /** Dispatches a screen's request ([data]: what the screen was opened with) as an action. */
    fun dispatchRequest(data: Any) = dispatch(data)

    fun emit(action: Any?) {
        if (action != null) dispatch(action)
    }

    companion object {
        /** A store whose source is a suspending function of the screen's own action type. */
        @Suppress("UNCHECKED_CAST")
        operator fun <A> invoke(handler: suspend (A) -> Any?, scope: CoroutineScope): ActionStore =
            ActionStore(ActionSource { handler(it as A) ?: app.actions2.IdleAction }, scope)
    }
}
