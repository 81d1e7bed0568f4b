package rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Keeps a subscription with the screen's others (rxkotlin's addTo, as Java-style statics). */
object RxUtils {
    @JvmStatic
    fun addTo(disposable: Disposable, composite: CompositeDisposable): Disposable = disposable.also { composite.add(it) }
}
