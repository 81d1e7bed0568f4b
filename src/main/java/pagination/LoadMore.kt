package pagination

import androidx.recyclerview.widget.RecyclerView

/** Runs [loadMore] each time the list is scrolled to its end (the next page of a paged list). */
fun RecyclerView.onLoadMore(loadMore: () -> Unit) = addOnScrollListener(object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
    }
})
