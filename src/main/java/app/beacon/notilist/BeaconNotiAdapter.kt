/*
 * Paging adapter that diffs AdapterItem pages with the supplied differ config, creates holders by
 * view type through BitUtils.inflateViewHolder, and lets each item bind itself.
 */
package app.beacon.notilist

import app.recycler.AdapterItem
import app.recycler.ItemViewHolder
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.AsyncDifferConfig
import android.view.ViewGroup
import util.BitUtils

class BeaconNotiAdapter(type: Int, callback: AsyncDifferConfig<AdapterItem>) : PagedListAdapter<AdapterItem, ItemViewHolder>(callback) {
    /**
     * A placeholder (null item) reports view type 0.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.viewType ?:0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = BitUtils.inflateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        // RecyclerView gives itemId as NO_ID (-1) unless stable ids are on, so rows are marked
        // activated only with stable ids.
        if (holder.itemId >= 0L) {
            holder.itemView.isActivated = true
        }
        item?.bind(holder)
    }
}
