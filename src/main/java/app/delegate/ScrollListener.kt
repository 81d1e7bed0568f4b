package app.delegate

import androidx.recyclerview.widget.RecyclerView

/**
 * Watches the rows of the chat room's message list (NotificationAdapter.setScrollListener) to keep the newest
 * messages in view: [onScrollUp] when rows are inserted (from position [onScrollUp]'s first argument, the count
 * second), [onScrollDown] when rows change (position, count).
 */
abstract class ScrollListener : RecyclerView.AdapterDataObserver() {
    abstract fun onScrollUp(dx: Int, dy: Int)
    abstract fun onScrollDown(dx: Int, dy: Int)

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onScrollUp(positionStart, itemCount)

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onScrollDown(positionStart, itemCount)
}
