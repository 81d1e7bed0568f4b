// Stand-in for androidx.lifecycle:lifecycle-reactivestreams-ktx 2.8 (the registry doesn't serve it):
// Publisher.toLiveData(), as LiveDataReactiveStreams.fromPublisher does it.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import java.util.concurrent.atomic.AtomicReference

/** A LiveData subscribed to this publisher while it has active observers; each item is posted. */
fun <T> Publisher<T>.toLiveData(): LiveData<T> = PublisherLiveData(this)

internal class PublisherLiveData<T>(private val publisher: Publisher<T>) : LiveData<T>() {
    private val subscriber = AtomicReference<LiveDataSubscriber?>()

    override fun onActive() {
        val s = LiveDataSubscriber()
        subscriber.set(s)
        publisher.subscribe(s)
    }

    override fun onInactive() {
        subscriber.getAndSet(null)?.cancel()
    }

    inner class LiveDataSubscriber : AtomicReference<Subscription?>(), Subscriber<T> {
        override fun onSubscribe(s: Subscription) {
            if (compareAndSet(null, s)) s.request(Long.MAX_VALUE) else s.cancel()
        }

        override fun onNext(item: T) = postValue(item)

        override fun onError(ex: Throwable) {
            subscriber.compareAndSet(this, null)
            // This stub always posts the throw through a main-looper Handler; the library throws
            // through ArchTaskExecutor, at once when already on the main thread, and obeys a
            // swapped test executor.
            Handler(Looper.getMainLooper()).post {
                throw RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state", ex)
            }
        }

        override fun onComplete() {
            subscriber.compareAndSet(this, null)
        }

        fun cancel() {
            get()?.cancel()
        }
    }
}
