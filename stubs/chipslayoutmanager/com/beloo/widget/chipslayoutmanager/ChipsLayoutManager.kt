// Stand-in for ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager; the registry doesn't serve it): a RecyclerView
// LayoutManager that lays its items out like words, left to right (right to left in RTL), wrapping into new rows.
package com.beloo.widget.chipslayoutmanager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * [orientation] is kept but never read, so items always wrap into rows, unlike the library, whose
 * VERTICAL orientation lays them out in columns.
 */
class ChipsLayoutManager private constructor(private val scrollingEnabled: Boolean, val orientation: Int) :
    RecyclerView.LayoutManager() {

    private var scrollOffset = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        val available = width - paddingLeft - paddingRight
        var x = 0
        var y = paddingTop
        var rowHeight = 0
        // Every item is laid out and stays attached, even off screen, unlike the library, which
        // recycles items outside the view.
        for (position in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
            val h = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
            if (x > 0 && x + w > available) {
                x = 0
                y += rowHeight
                rowHeight = 0
            }
            val left = if (rtl) width - paddingRight - x - w else paddingLeft + x
            layoutDecoratedWithMargins(view, left, y - scrollOffset, left + w, y - scrollOffset + h)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
        contentHeight = y + rowHeight + paddingBottom
    }

    override fun canScrollVertically() = scrollingEnabled && contentHeight > height

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val delta = dy.coerceIn(-scrollOffset, maxOf(0, contentHeight - height - scrollOffset))
        scrollOffset += delta
        offsetChildrenVertical(-delta)
        return delta
    }

    class Builder internal constructor() {
        private var scrollingEnabled = true
        private var orientation = HORIZONTAL

        fun setScrollingEnabled(enabled: Boolean) = apply { scrollingEnabled = enabled }

        fun setOrientation(orientation: Int) = apply { this.orientation = orientation }

        fun build() = ChipsLayoutManager(scrollingEnabled, orientation)
    }

    companion object {
        const val HORIZONTAL = 1
        const val VERTICAL = 2

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}
