package scrolling

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pagerender.ListPageViews

/** Watches a list's adapter. Kind 1: rows that come in at the top while the list shows its top keep it at the top. */
class ScrollObserver(
    private val kind: Int,
    private val views: ListPageViews,
    private val layoutManager: LinearLayoutManager,
) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0 && layoutManager.findFirstVisibleItemPosition() == 0) {
            views.recyclerView.scrollToPosition(0)
        }
    }
}
