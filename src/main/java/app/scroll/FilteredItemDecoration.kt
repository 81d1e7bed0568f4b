/*
 * Builds a RecyclerView item decoration that, for each child's offset pass, works out its adapter
 * position, its view type, the previous item's view type and whether it is last, then hands these
 * with the view to the function given at construction. getItemOffsets is final and the filter is
 * fixed to TrueFilter, so that function runs for every child.
 */
package app.scroll

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.logging.Logger

abstract class FilteredItemDecoration : RecyclerView.ItemDecoration {
    val filterFunc: Function2<Int?, View, Boolean> = TrueFilter.TRUE_FILTER
    val applyFunc: (Int?, Int?, Int?, Boolean?, View) -> Unit

    constructor(applyFunc: (Int?, Int?, Int?, Boolean?, View) -> Unit) : super() {
        this.applyFunc = applyFunc
    }

    final override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        try {
            var idx: Int? = parent.getChildAdapterPosition(view)
            // A child with no adapter position reports -1, which becomes null, so its type,
            // previous index and isLast all stay null; position 0 has no previous index, and in a
            // 5-item list position 4 gets isLast true.
            idx = idx.takeIf { it != -1 }
            var idxItemType: Int? = null
            if (idx != null) {
                val adapter2 = parent.adapter
                idxItemType = adapter2?.getItemViewType(idx)
            }
            var prevIdx: Int? = null
            if (idx != null && idx != 0) {
                prevIdx = idx - 1
            }
            var prevItemType: Int? = null
            if (prevIdx != null) {
                val adapter3 = parent.adapter
                prevItemType = adapter3?.getItemViewType(prevIdx)
            }
            var isLast: Boolean? = null
            if (idx != null) {
                isLast = idx == state.itemCount - 1
            }
            val filtered = this.filterFunc.invoke(idxItemType, view)
            if (filtered) {
                this.applyFunc(prevItemType, idxItemType, idx, isLast, view)
            }
        } catch (e: Exception) {
            // Only the exception class is logged, and outRect keeps the offsets it already had.
            Logger.error("catch error on content decoration: " + e.javaClass)
        }
    }
}
