package app.delegate

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView.LayoutManager's static helpers under the name ConversationScrollListener calls them by. */
object AnimationFrame {
    /** The adapter position of the row [view] (RecyclerView.LayoutManager.getPosition). */
    @JvmStatic
    fun positionOf(view: View): Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
}
