package streams

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.processors.BehaviorProcessor
import org.reactivestreams.Subscriber

/** A fetch trigger (CategoryViewModel's state flow, LambdaDispatcher 15): each [fire] is a signal, delivered on [scheduler];
 * the last one also reaches a later subscriber (the flow fires as it subscribes, before the signal is subscribed to). */
class SchedulerFlowable(private val scheduler: Scheduler) : Flowable<Unit>() {
    private val signals = BehaviorProcessor.create<Unit>().toSerialized()

    fun fire() = signals.onNext(Unit)

    override fun subscribeActual(s: Subscriber<in Unit>) = signals.observeOn(scheduler).subscribe(s)
}
