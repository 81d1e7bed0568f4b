/*
 * Ties a ScrollDispatchListener to one shimmer recycler view and one observer, so disposing the
 * subscription detaches the listener. The listener keeps this object to check isDisposed before it
 * emits, and MainThreadDisposable runs onDispose on the main thread.
 */
package app.scroll

import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class ScrollListenerDisposable : MainThreadDisposable {
    val recyclerView: ShimmerRecyclerViewExt
    val listener: ScrollDispatchListener

    constructor(
        recyclerView: ShimmerRecyclerViewExt,
        observer: Observer<in Unit>
    ) : super() {
        this.recyclerView = recyclerView
        val layoutManager = recyclerView.layoutManager
        val listener = ScrollDispatchListener(
            layoutManager,
            this,
            observer
        )
        this.listener = listener
    }

    override fun onDispose() {
        recyclerView.removeOnScrollListener(listener)
    }
}
