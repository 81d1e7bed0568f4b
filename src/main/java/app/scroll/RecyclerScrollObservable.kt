/*
 * Adapts two sources to an RxJava Observable, chosen by the constructor. In mode 0 each subscriber
 * gets a ScrollListenerDisposable whose listener is added to the shimmer recycler view and removed
 * again on dispose. In mode 1 each subscription clones the stored w_2 value, emits the result of
 * calling b() on the clone and then completes.
 */
package app.scroll

import android.os.Looper
import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt
import app.feed.query2.ValueUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import uf.b
import uf.clone_2
import uf.w_2
import vf.c_2

class RecyclerScrollObservable : Observable<Any> {
    // 0: scroll events of a recycler view, 1: result of executing a cloned call
    val mode: Int
    val source: Any

    constructor(view: ShimmerRecyclerViewExt) : super() {
        mode = 0
        source = view
    }

    constructor(call: w_2) : super() {
        mode = 1
        source = call
    }

    override fun subscribeActual(observer: Observer<in Any>) {
        if (mode == 0) {
            // Scroll listeners are attached only on the main thread; on any other thread the
            // subscriber gets an empty disposable and an IllegalStateException naming the current
            // thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                observer.onSubscribe(Disposables.empty())
                observer.onError(
                    IllegalStateException(
                        ValueUtils.concatStrings(
                            "Expected to be called on the main thread but was ",
                            Thread.currentThread().name
                        )
                    )
                )
                return
            }

            val recyclerView = source as ShimmerRecyclerViewExt
            val disposable = ScrollListenerDisposable(recyclerView, observer)
            observer.onSubscribe(disposable)
            recyclerView.addOnScrollListener(disposable.listener)
        } else {
            // Each subscription works on the object returned by clone_2, never on the stored
            // source itself.
            val clone = (source as w_2).clone_2()
            val disposable = c_2(clone)
            observer.onSubscribe(disposable)
            // The wrapper's b flag is read before the work and before each signal; once it is
            // true, nothing more is delivered.
            if (disposable.b) {
                return
            }
            var terminated = false
            try {
                val response = (clone as w_2).b()
                if (!disposable.b) {
                    observer.onNext(response)
                }
                if (!disposable.b) {
                    terminated = true
                    observer.onComplete()
                }
            } catch (th: Throwable) {
                Exceptions.throwIfFatal(th)
                // terminated is set just before onComplete, so an exception thrown from onComplete
                // goes to RxJavaPlugins instead of a second terminal signal, while earlier
                // failures, including ones from onNext, go to onError.
                if (terminated) {
                    RxJavaPlugins.onError(th)
                    return
                }
                if (disposable.b) {
                    return
                }
                try {
                    observer.onError(th)
                } catch (th2: Throwable) {
                    Exceptions.throwIfFatal(th2)
                    // If onError itself throws, both errors are reported together to
                    // RxJavaPlugins.
                    RxJavaPlugins.onError(CompositeException(th, th2))
                }
            }
        }
    }
}
