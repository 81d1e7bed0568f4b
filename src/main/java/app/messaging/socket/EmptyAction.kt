package app.messaging.socket

import io.reactivex.functions.Action

/** An rx [Action] that does nothing: the completion callback of fire-and-forget chains ([kind] tells the call sites apart). */
class EmptyAction(private val kind: Int) : Action {
    override fun run() {}
}
