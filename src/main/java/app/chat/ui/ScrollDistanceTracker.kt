/*
 * Sums the signed vertical scroll distance of a RecyclerView into a caller-supplied counter,
 * counting only during a drag or settle. Scroll-state callbacks move an internal state through
 * idle, dragging and settling with compare-and-set steps, and onScrolled reads that state.
 */
package app.chat.ui

import scrolling.ScrollListener
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicInteger

class ScrollDistanceTracker(val totalScrollDistance: AtomicInteger) : ScrollListener() {
    // idle -> dragging -> settling -> idle
    val scrollState = AtomicInteger(0) // initial state

    /**
     * Leaving idle takes any incoming state directly. Trace: DRAGGING sets 1, SETTLING moves 1 to
     * 2, IDLE moves 2 to 0; DRAGGING during a settle changes nothing.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // any new state moves the tracker out of idle
        scrollState.compareAndSet(RecyclerView.SCROLL_STATE_IDLE, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> // settling -> idle
                if (!scrollState.compareAndSet(
                        RecyclerView.SCROLL_STATE_SETTLING,
                        RecyclerView.SCROLL_STATE_IDLE
                    )
                ) {
                    // dragging -> idle
                    scrollState.compareAndSet(
                        RecyclerView.SCROLL_STATE_DRAGGING,
                        RecyclerView.SCROLL_STATE_IDLE
                    )
                }
            RecyclerView.SCROLL_STATE_DRAGGING -> // idle -> dragging
                scrollState.compareAndSet(
                    RecyclerView.SCROLL_STATE_IDLE,
                    RecyclerView.SCROLL_STATE_DRAGGING
                )
            RecyclerView.SCROLL_STATE_SETTLING -> // dragging -> settling
                scrollState.compareAndSet(
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING
                )
        }
    }

    /**
     * Scrolls while idle add nothing; the sum is net, so dy 40 then -15 gives 25, and getAndAdd
     * wraps on int overflow.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val state = scrollState.get()
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            totalScrollDistance.getAndAdd(dy)
        }
    }
}
