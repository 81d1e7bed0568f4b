/*
 * Scroll listener with two behaviours keyed by mode. The only constructor sets mode 0, the mode
 * ScrollListenerDisposable uses. In that mode, when scrolling stops on a LinearLayoutManager whose
 * visible window reaches the last item, it emits Unit to the observer unless the owning disposable
 * is disposed. The other branch announces a MaterialButton's text for accessibility when scrolling
 * stops.
 */
package app.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logging.Logger
import com.google.android.material.button.MaterialButton
import io.reactivex.Observer
import java.util.Date
import java.util.Locale
import java.util.Calendar

class ScrollDispatchListener : RecyclerView.OnScrollListener {
    // 0: relays "next page" events to an observer, 1: keeps a month title in sync with a calendar list
    // (mode 1, MaterialCalendar's month scroll listener that nothing in the app builds, runs in the material jar)
    val mode: Int
    val source: Any?
    val owner: Any
    val target: Any

    constructor(layoutManager: RecyclerView.LayoutManager?,
                disposable: ScrollListenerDisposable,
                observer: Observer<in Unit>) : super() {
        mode = 0
        source = layoutManager
        owner = disposable
        target = observer
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (mode == 0) {
            // This is the layout manager the view had when the listener was built, not its current
            // one; if that was null, no events are sent.
            val layoutManager = source as RecyclerView.LayoutManager?
            if (layoutManager != null && layoutManager is LinearLayoutManager
                && newState == RecyclerView.SCROLL_STATE_IDLE) {
                val childCount = layoutManager.childCount
                val itemCount = layoutManager.itemCount
                // For example, first visible 12 with 8 children and 20 items gives 20 >= 20, so an
                // event is sent, and each later idle stop at the end sends another.
                if (layoutManager.findFirstVisibleItemPosition() + childCount >= itemCount
                    && !(owner as ScrollListenerDisposable).isDisposed) {
                    Logger.debug("onScrollStateChanged relay next page")
                    @Suppress("UNCHECKED_CAST")
                    (target as Observer<in Unit>).onNext(Unit)
                }
            }
        } else {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.announceForAccessibility((owner as MaterialButton).text)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (mode == 0) {
            if (recyclerView.canScrollVertically(-1)) {
                recyclerView.canScrollVertically(1)
            }
            return
        }
    }
}
