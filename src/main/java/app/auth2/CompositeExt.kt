package app.auth2

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** [AppUtils.addToComposite] as the view models call it: the subscription is disposed with [composite]. */
fun Disposable.addToComposite(composite: CompositeDisposable): Boolean = composite.add(this)
