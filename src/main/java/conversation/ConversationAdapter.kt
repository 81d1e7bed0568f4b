package conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ConversationListAdapterData
import app.recycler.AdapterItem
import app.recycler.ItemDiffCallback
import app.recycler.ItemViewHolder
import app.databinding.ControlsBinding

/**
 * The conversation list's rows (ConversationFragment): a paged list of display items, each of which binds its own row,
 * diffed by [ConversationAdapter.DIFF_CALLBACK]. [type] is the case id R8 gave the merged adapter.
 */
class ConversationAdapter(diffCallback: DiffUtil.ItemCallback<AdapterItem>, private val type: Int) :
    RecyclerView.Adapter<ItemViewHolder>() {

    val differ = AsyncPagedListDiffer(this, diffCallback)

    /** The rows shown. */
    val data: ConversationListAdapterData get() = differ

    fun submitList(list: PagedList<AdapterItem>?) = differ.submitList(list)

    fun addPagingListener(listener: PagingScrollListener) = differ.addPagedListListener(listener)

    override fun getItemCount(): Int = differ.itemCount

    override fun getItemViewType(position: Int): Int = differ.getItem(position)?.viewType ?: 0

    /** A row: the display item's layout (its view type), with the chat module's row binding over its root. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ItemViewHolder(ControlsBinding(null, view, view as ConstraintLayout))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        differ.getItem(position)?.bind(holder)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback(0) as DiffUtil.ItemCallback<AdapterItem>
    }
}
