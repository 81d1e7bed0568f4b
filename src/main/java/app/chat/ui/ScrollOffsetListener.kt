package app.chat.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.absoluteValue

/**
 * Keeps a list's rows in place when its height changes (the keyboard opens or closes): scrolls by the change, or by
 * no more than the user has scrolled while the list moves ([scrollDistance], counted by [ScrollDistanceTracker]).
 */
class ScrollOffsetListener(private val recyclerView: RecyclerView, private val scrollDistance: AtomicInteger) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val y = oldBottom - bottom
        if (y.absoluteValue > 0) {
            recyclerView.post {
                if (y > 0 || scrollDistance.get().absoluteValue >= y.absoluteValue) recyclerView.scrollBy(0, y)
                else recyclerView.scrollBy(0, scrollDistance.get())
            }
        }
    }
}
