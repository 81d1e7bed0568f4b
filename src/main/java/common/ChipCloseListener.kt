package common

import android.view.View
import chips.ChipCallback

/** A chip's close icon (kind 0): drops [item] from the chips' [items] and hands the rest on to [callback]. */
class ChipCloseListener(
    private val items: MutableList<Any?>,
    private val item: Any?,
    private val callback: ChipCallback,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        items.remove(item)
        callback.invoke(items.toList())
    }
}
