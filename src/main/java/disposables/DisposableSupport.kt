// Invented name of RxKotlin's DisposableKt: addTo(disposable, composite) adds the disposable to the composite.
package disposables

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object DisposableSupport {
    @JvmStatic
    fun addTo(disposable: Disposable, composite: CompositeDisposable): Disposable = disposable.also { composite.add(it) }
}

/** RxKotlin's addTo in its extension form. */
fun Disposable.addTo(composite: CompositeDisposable): Disposable = DisposableSupport.addTo(this, composite)
