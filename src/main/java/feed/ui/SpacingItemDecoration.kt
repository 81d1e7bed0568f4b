/*
 * Sets spacing around each RecyclerView child, sized from one of two dimension resources picked by
 * orientation. The overridden c method fills outRect per child and gives position 0 a different
 * leading gap than later items.
 */
package feed.ui

import S2.h0_2
import S2.x0_2
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import res.dimenPx

class SpacingItemDecoration(
    private val orientation: Int,
    context: Context
) : h0_2() {

    /**
     * Resolved once at construction from the orientation passed in.
     */
    private val spacing = if (orientation == RecyclerView.VERTICAL)
        context.resources.dimenPx(2131166596)
    else
        context.resources.dimenPx(2131166490)

    override fun c(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: x0_2
    ) {
        // Any orientation other than HORIZONTAL takes the vertical branch.
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                outRect.left = spacing
                outRect.right = spacing
                outRect.bottom = spacing
                val viewHolder = parent.getChildViewHolder(view)
                // A null view holder counts as not first. With spacing 16, the first item gets
                // left 16 and later ones left 8, and right is always 0.
                if (viewHolder?.layoutPosition == 0) {
                    outRect.left = spacing
                    outRect.right = 0
                } else {
                    outRect.left = spacing / 2
                    outRect.right = 0
                }
            }

            else -> {
                outRect.left = spacing
                outRect.right = spacing
                outRect.bottom = spacing
                val viewHolder = parent.getChildViewHolder(view)
                // With spacing 16, the first item gets top 24 and later ones top 8. Bottom is
                // reset to 0, overriding the value set above.
                if (viewHolder?.layoutPosition == 0) {
                    outRect.top = (1.5f * spacing).toInt()
                    outRect.bottom = 0
                } else {
                    outRect.top = spacing / 2
                    outRect.bottom = 0
                }
            }
        }
    }
}
