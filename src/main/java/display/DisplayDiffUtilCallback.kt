package display

import androidx.recyclerview.widget.DiffUtil
import app.recycler.AdapterItem
import app.recycler.ItemDiffCallback

/** The diff of the beacon notification list's display items: their own sameness, as ItemDiffCallback 0 tells it. */
class DisplayDiffUtilCallback : DiffUtil.ItemCallback<AdapterItem>() {
    private val items = ItemDiffCallback(0)

    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem) = items.areItemsTheSame(oldItem, newItem)

    override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem) = items.areContentsTheSame(oldItem, newItem)
}
