package rxutil

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Subscribes for the stream's side effects; an error ends it without a crash (callers log it in doOnError). */
fun <T> Flowable<T>.subscribeSmartly(): Disposable = subscribe({}, {})

/** Adds the subscription to the view model's (or screen's) composite, disposed with it. */
fun Disposable.addToComposite(composite: CompositeDisposable): Boolean = composite.add(this)
