/*
 * Feeds AdapterItem rows to a RecyclerView and lets each item bind itself and react to its
 * holder's lifecycle. submitItems keeps its own copy of the list before handing it to the differ.
 * getItemAt reads that copy first and falls back to the differ's getItem. The recycled view pool
 * is held only between attach and detach, and is passed to items as their holders are created.
 * Every instance diffs on one two-thread pool shared through DiffCallback.
 */
package app.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delegate.AdapterPayload
import app.delegate.BaseViewHolder
import app.delegate.DiffCallback
import app.diagnostics.Logger
import util.BitUtils
import io.sentry.e1_2
import stringsProvider.ListAdapterBase
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * ItemDiffCallback(0) makes the differ compare rows through AdapterItem's own sameness, content
 * and payload methods.
 */
open class ItemAdapter :
    ListAdapterBase<AdapterItem, BaseViewHolder>(
        1,
        e1_2(11, sharedExecutor(), ItemDiffCallback(0), false)
    ) {

    /**
     * Last list given to submitItems. It can differ from the list getItem reads, so lookups fall
     * back between the two.
     */
    @JvmField
    var items: List<AdapterItem>? = null

    @JvmField
    var recycledViewPool: AdapterPayload? = null

    companion object {

        // shared diff executor, created once
        private fun sharedExecutor(): ExecutorService? {
            // The lock makes the null check and the creation one step, so first calls that run at
            // the same time create only one pool.
            synchronized(DiffCallback.executorLock) {
                if (DiffCallback.diffExecutor == null) {
                    DiffCallback.diffExecutor = Executors.newFixedThreadPool(2)
                }
            }
            return DiffCallback.diffExecutor
        }
    }

    /**
     * Stores the list before the differ gets it, so binds that follow read the new rows from
     * items.
     */
    final override fun submitItems(newItems: List<AdapterItem>?) {
        items = newItems
        super.submitItems(newItems)
    }

    // The names the list observers use (LambdaDispatcher): show [rows] (null clears), watch the adapter's changes
    @Suppress("UNCHECKED_CAST")
    fun submit(rows: List<*>?) = submitItems(rows as List<AdapterItem>?)
    fun observe(observer: RecyclerView.AdapterDataObserver) = registerAdapterDataObserver(observer)

    /**
     * Returns null for NO_POSITION or when neither list has the row. Position 5 on a 3-item list
     * throws, is logged and is retried through getItem. A null items list gives null with no
     * fallback.
     */
    fun getItemAt(position: Int): AdapterItem? {
        var item: AdapterItem? = null

        if (position != RecyclerView.NO_POSITION) {
            try {
                item = items?.get(position)
            } catch (_: Exception) {
                Logger.log("Items between Adapter and DiffUtils are not synchronized, use DiffUtils item instead")
                try {
                    item = getItem(position)
                } catch (_: Exception) {
                    Logger.log("Cannot find item at position $position on both Adapter and DiffUtils")
                }
            }
        }

        return item
    }

    final override fun getItemViewType(position: Int): Int {
        // Reads the differ's list, not items, and throws if the item there is null.
        return getItem(position)!!.viewType
    }

    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Kept so onCreateViewHolder can hand the pool to items.
        recycledViewPool = recyclerView.recycledViewPool
    }

    final override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        val holder = viewHolder as ItemViewHolder

        getItemAt(position)?.bind(holder)
    }

    final override fun onBindViewHolder(viewHolder: BaseViewHolder, index: Int, payloads: MutableList<Any>) {
        val holder = viewHolder as ItemViewHolder

        when {
            // An empty payload list takes the full-bind path. Otherwise the row is rebound
            // directly through getItemAt.
            payloads.isEmpty() -> onBindViewHolder(holder, index)
            else -> getItemAt(index)?.bind(holder)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = BitUtils.inflateViewHolder(parent, viewType)
        // The first item with this view type sets up the new holder. If none matches, or items is
        // null, the holder is returned without that step.
        val item = items?.find { it.viewType == viewType }

        item?.onViewHolderCreated(recycledViewPool, holder)

        return holder
    }

    final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recycledViewPool = null
    }

    final override fun onViewRecycled(viewHolder: BaseViewHolder) {
        val holder = viewHolder as ItemViewHolder

        // A recycled row may have no adapter position. getItemAt then returns null and no item
        // callback runs.
        val position = holder.getItemPosition()
        getItemAt(position)?.onViewRecycled(holder)
    }

    final override fun onViewDetachedFromWindow(viewHolder: BaseViewHolder) {
        val holder = viewHolder as ItemViewHolder

        // Stops any running animation on the row before the item's detach callback.
        holder.itemView.clearAnimation()

        val position = holder.getItemPosition()
        getItemAt(position)?.onViewDetached(holder)
    }

    final override fun onViewAttachedToWindow(viewHolder: BaseViewHolder) {
        val holder = viewHolder as ItemViewHolder

        val position = holder.getItemPosition()
        getItemAt(position)?.onViewAttached(holder)
    }
}
