package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The gap of a list's [DividerDecoration]: [spaceDp] between two items, [edgeDp] above the first and below the last. */
data class DividerSpec(val spaceDp: Int = 1, val edgeDp: Int = 0)

/** The list screens' item divider (home feed, bookmarks): empty space between the rows. */
class DividerDecoration(private val spec: DividerSpec = DividerSpec()) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val density = view.resources.displayMetrics.density
        outRect.top = ((if (position == 0) spec.edgeDp else spec.spaceDp) * density).toInt()
        if (position == state.itemCount - 1) outRect.bottom = (spec.edgeDp * density).toInt()
    }
}

/** NotificationFragment's name of the divider. */
typealias ListItemDecoration = DividerDecoration
