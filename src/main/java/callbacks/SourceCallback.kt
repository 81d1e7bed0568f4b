package callbacks

import streams.SchedulerFlowable

/** The fetch function handed on with a trigger: kind 25 fires the [SchedulerFlowable] (LambdaDispatcher 15). */
class SourceCallback(private val source: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (source as SchedulerFlowable).fire()
    }
}
