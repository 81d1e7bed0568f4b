package disposableutil

import app.core.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Adds the subscription to [composite], which disposes it with the screen. */
fun Disposable.addTo(composite: CompositeDisposable): Disposable = also { composite.add(it) }

/** The view model's subscriptions, under the name the Rx view models use. */
val BaseViewModel.disposable: CompositeDisposable get() = compositeDisposable
