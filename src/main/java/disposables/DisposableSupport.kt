// Invented name of RxKotlin's DisposableKt: addTo(disposable, composite) adds the disposable to the composite.
package disposables

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object DisposableSupport {
    @JvmStatic
    fun addTo(disposable: Disposable, composite: CompositeDisposable): Disposable = disposable.also { composite.add(it) }
}
