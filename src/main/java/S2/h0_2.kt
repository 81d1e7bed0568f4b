/*
 * Lets subclasses set item offsets by overriding c: getItemOffsets passes all four of its
 * arguments straight to c, whose empty default leaves outRect as RecyclerView handed it over.
 */
package S2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// androidx.recyclerview.widget.RecyclerView.ItemDecoration under its R8 name; c is getItemOffsets.
abstract class h0_2 : RecyclerView.ItemDecoration() {
    open fun c(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {}

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
        c(outRect, view, parent, state)
}
