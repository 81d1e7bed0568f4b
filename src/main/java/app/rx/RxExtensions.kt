package app.rx

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Keeps the subscription in [composite], which disposes it with its owner. */
fun Disposable.addTo(composite: CompositeDisposable): Disposable = also { composite.add(it) }

/** Subscribes for the stream's side effects; an error ends it and is logged instead of crashing the app. */
fun <T> Flowable<T>.subscribeSafely(): Disposable = subscribe({}, { Log.w("Rx", "stream failed", it) })
