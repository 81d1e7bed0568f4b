package scroll

import androidx.recyclerview.widget.RecyclerView

/** Puts one scroll listener on the list in place of those it had: it runs [loadMore] when the list is scrolled to its end. */
fun RecyclerView.replaceScrollListener(loadMore: () -> Any?) {
    clearOnScrollListeners()
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
        }
    })
}

@JvmName("replaceScrollListenerOf")
fun replaceScrollListener(recyclerView: RecyclerView, loadMore: () -> Any?) = recyclerView.replaceScrollListener(loadMore)
