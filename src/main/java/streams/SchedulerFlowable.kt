package streams

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Subscriber

/** A fetch trigger (CategoryViewModel's state flow, LambdaDispatcher 15): each [fire] is a signal, delivered on [scheduler]. */
class SchedulerFlowable(private val scheduler: Scheduler) : Flowable<Unit>() {
    private val signals = PublishProcessor.create<Unit>().toSerialized()

    fun fire() = signals.onNext(Unit)

    override fun subscribeActual(s: Subscriber<in Unit>) = signals.observeOn(scheduler).subscribe(s)
}
