package rxutil

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

/** Subscribes for the stream's side effects; an error ends it without a crash (callers log it in doOnError). */
fun <T> Flowable<T>.subscribeSmartly(): Disposable = subscribe({}, {})
