/*
 * Starts loading the next page when a list is scrolled to its end, in one of two modes chosen by
 * the constructor. In mode 0 the end is checked when scrolling stops and a callback is invoked. In
 * mode 1 every scroll event is checked against a PlaceDetailsFragment2's paging fields, and this
 * listener updates those fields before it runs a PlacePageTask. setOnLoadMoreListener installs a
 * mode 0 listener on a view.
 */
package app.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logging.Logger
import app.placedetails.PlaceDetailsFragment2
import app.tasks.PlacePageTask

class PageLoadScrollListener : RecyclerView.OnScrollListener {
    // 0: callback when the list end is reached, 1: paging of a place details fragment
    var mode: Int
    val target: Any
    val owner: Any

    constructor(layoutManager: LinearLayoutManager, fragment: PlaceDetailsFragment2) : super() {
        mode = 1
        owner = fragment
        target = layoutManager
    }

    constructor(recyclerView: RecyclerView, onLoadMore: (Unit) -> kotlin.Unit) : super() {
        mode = 0
        target = recyclerView
        owner = onLoadMore
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (mode != 0) {
            return
        }
        val layoutManager = (target as RecyclerView).layoutManager ?: return
        if (layoutManager is LinearLayoutManager
            && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // With reverseLayout the list end is at the top, so the test is whether the view can
            // still scroll up (-1) rather than down.
            val currentlyOnEnd = if ((recyclerView.layoutManager as? LinearLayoutManager)?.reverseLayout == true) {
                !recyclerView.canScrollVertically(-1)

            } else {
                !recyclerView.canScrollVertically(1)
            }
            if (currentlyOnEnd) {
                val lastItemPosition = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // The callback fires only when the last adapter item is visible; with itemCount
                // 25, the last visible position must be 24.
                if (lastVisibleItem == lastItemPosition - 1) {
                    Logger.debug("onScrollStateChanged relay next page")
                    @Suppress("UNCHECKED_CAST")
                    (owner as (Unit) -> kotlin.Unit).invoke(Unit)
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (mode == 0) {
            if (recyclerView.canScrollVertically(-1)) {
                if (recyclerView.canScrollVertically(1)) {

                }
            }
            return
        }
        val layoutManager = target as LinearLayoutManager
        val childCount = layoutManager.childCount
        val itemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val fragment = owner as PlaceDetailsFragment2
        // Paging fires when the visible window reaches the end: 6 children from first position 14
        // with itemCount 20 gives 20 >= 20. A list of fewer than 10 items never pages, and
        // isLoading is set first, so later scroll events are ignored until it is cleared.
        if (!fragment.isLoading && !fragment.isLastPage
            && childCount + firstVisibleItem >= itemCount
            && firstVisibleItem >= 0 && itemCount >= 10) {
            fragment.isLoading = true
            fragment.page++
            val placeId = fragment.arguments?.getInt("place_id")
            if (placeId != null) {
                val page = fragment.page
                fragment.runTask(PlacePageTask(fragment, placeId, page, 1))
            }
        }
    }
}

// Calls onLoadMore when the list is scrolled to its end (R8 had merged this into app.auth2.AppUtils)
fun setOnLoadMoreListener(recyclerView: RecyclerView, onLoadMore: (() -> Unit)?) {
    // This removes every scroll listener on the view, not only earlier load-more ones, and passing
    // null just clears them.
    recyclerView.clearOnScrollListeners()
    if (onLoadMore != null) {
        recyclerView.addOnScrollListener(PageLoadScrollListener(recyclerView) { onLoadMore() })
    }
}
