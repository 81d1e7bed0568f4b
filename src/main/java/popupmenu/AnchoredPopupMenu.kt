// Stands for androidx.appcompat.widget.PopupMenu. Its callers inline PopupMenu.show(): they read the popup's
// MenuPopupHelper (isShowing, anchorView, showPopup) and set the click listener field (onItemClickListener).
package popupmenu

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu

class AnchoredPopupMenu(context: Context, anchor: View) : PopupMenu(context, anchor) {
    var onItemClickListener: OnMenuItemClickListener? = null
        set(value) {
            field = value
            setOnMenuItemClickListener(value)
        }

    val popupHelper = PopupHelper(anchor)

    /** The shown state of the popup and its anchor, as MenuPopupHelper keeps them. */
    inner class PopupHelper(val anchorView: View?) {
        private var showing = false

        fun isShowing(): Boolean = showing

        @Suppress("UNUSED_PARAMETER")
        fun showPopup(xOffset: Int, yOffset: Int, useOffsets: Boolean, showTitle: Boolean) {
            setOnDismissListener { showing = false }
            show()
            showing = true
        }
    }
}
