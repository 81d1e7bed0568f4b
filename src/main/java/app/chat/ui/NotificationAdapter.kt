package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ConversationListAdapterData
import app.databinding.ControlsBinding
import app.databinding.PlayerLayoutBinding
import app.databinding.ProfileLayoutBinding
import app.recycler.AdapterItem
import app.recycler.ItemViewHolder
import cloud.fenvatia.notifyme.R

/**
 * The chat room's message list (ConversationRoomActivity.messageAdapter): the paged messages as display items (my and
 * other bubbles), each of which binds its own row, diffed with [config]. [type] is the case id R8 gave the merged
 * adapter. The room watches the rows through [setScrollListener] (it scrolls to the newest message as one arrives).
 */
class NotificationAdapter(private val type: Int, config: AsyncDifferConfig<AdapterItem>) :
    RecyclerView.Adapter<ItemViewHolder>() {

    val differ = AsyncPagedListDiffer(AdapterListUpdateCallback(this), config)

    /** The rows shown, under the names the room's handlers read them by. */
    val listData: ConversationListAdapterData get() = differ
    val adapterData: ConversationListAdapterData get() = differ

    private var scrollListener: RecyclerView.AdapterDataObserver? = null

    fun submitList(list: PagedList<AdapterItem>?) = differ.submitList(list)

    /** Watches the rows' changes with [listener], in place of the one set before. */
    fun setScrollListener(listener: RecyclerView.AdapterDataObserver) {
        scrollListener?.let { unregisterAdapterDataObserver(it) }
        scrollListener = listener
        registerAdapterDataObserver(listener)
    }

    override fun getItemCount(): Int = differ.itemCount

    override fun getItemViewType(position: Int): Int = differ.getItem(position)?.viewType ?: 0

    /** A row: the display item's layout (its view type), with the chat module's binding for that layout. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val binding = when (viewType) {
            R.layout.item_bubble_my -> PlayerLayoutBinding(null, view, view as ConstraintLayout)
            R.layout.item_bubble_other -> ProfileLayoutBinding(null, view, 0)
            else -> ControlsBinding(null, view, view as ConstraintLayout)
        }
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        differ.getItem(position)?.bind(holder)
    }
}
