package app.rx

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import rxutil.subscribeSmartly

/** Subscribes a view model's merged state stream for its side effects (rxutil.subscribeSmartly), under the name GarreVioViewModel uses. */
object ViewFinder {
    @JvmStatic
    fun subscribe(flowable: Flowable<*>): Disposable = flowable.subscribeSmartly()
}
