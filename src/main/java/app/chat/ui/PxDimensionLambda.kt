package app.chat.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The room's message spacing: each row of the chat list gets half the list spacing (dimen 0x7f070584, the app's
 * vertical list spacing) above and below it, in pixels as [toPx] (RoomStateObserver kind 2 or 3) resolves a dimension.
 */
class PxDimensionLambda(private val toPx: (Any?) -> Any?) : RecyclerView.ItemDecoration() {

    private val spacing: Int by lazy { toPx(SPACING_DIMEN) as Int }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = spacing / 2
        outRect.bottom = spacing / 2
    }

    companion object {
        const val SPACING_DIMEN = 2131166596
    }
}
