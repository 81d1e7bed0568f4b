// The static form (receiver first) of barcode.AbstractBarcodeWriter's Completable.mergeWithErrorFallback, as R8's
// callers call it with the kotlin lambdas they hold.
package app.util

import barcode.AbstractBarcodeWriter.Companion.mergeWithErrorFallback as merge
import io.reactivex.Completable
import io.reactivex.Flowable

@Suppress("UNCHECKED_CAST")
fun mergeWithErrorFallback(completable: Completable, onSuccess: Function0<*>?, complete: Function0<*>, onErrorReturn: Function1<*, *>): Flowable<Any> =
    completable.merge(onSuccess as (() -> Any)?, complete as () -> Any, onErrorReturn as (Throwable) -> Any)
