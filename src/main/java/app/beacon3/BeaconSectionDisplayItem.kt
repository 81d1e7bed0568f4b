/*
 * Describes one row of a vertical list that hosts a horizontal RecyclerView. Attaching a holder
 * sets up the row's layout manager, adapter, item decoration, optional shared view pool and a page
 * scroll listener. Updating hands the stored items to that adapter. For diffing, isSameKind treats
 * any two such rows as the same kind, and isContentSame compares their items pairwise. copyWith
 * swaps only the items.
 */
package app.beacon3

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.pagination.DecoratedPageAdapter
import app.pagination.PageScrollListener
import app.recycler.AdapterItem
import app.recycler.ItemViewHolder
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.core.base.recycleview.horizontal.HorizontalAttachLayoutManager
import com.google.android.material.datepicker.s_2
import corebinding.HorizontalBinding

data class BeaconSectionDisplayItem(
    val itemViews: List<AdapterItem>,
    val horizontalAdapter: DecoratedPageAdapter,
    val renderingUuid: String
) : AdapterItem {

    override val layoutResId: Int get() = R.layout.horizontal_listview
    override fun attachHolder(payload: RecyclerView.RecycledViewPool?, holder: ItemViewHolder) {
        // Holders whose binding is not a HorizontalBinding are left untouched.
        val binding = holder.binding as? HorizontalBinding ?: return
        val rvHorizontal = binding.rvHorizontal
        val context = rvHorizontal.context

        val layoutManager = HorizontalAttachLayoutManager(0)

        rvHorizontal.layoutManager = layoutManager

        rvHorizontal.adapter = horizontalAdapter
        rvHorizontal.addItemDecoration(horizontalAdapter.itemDecoration)
        // A pool passed in by the parent lets horizontal rows share recycled views; with null, the
        // RecyclerView keeps its own pool.
        if (payload != null) {
            rvHorizontal.setRecycledViewPool(payload)
        }
        // Nested scrolling is turned off so the horizontal list does not take part in the parent's
        // nested scroll.
        rvHorizontal.isNestedScrollingEnabled = false

        val scroller = s_2(1, context)
        val scrollListener = PageScrollListener(0, scroller, rvHorizontal)
        horizontalAdapter.addPageScrollListener(scrollListener)
    }

    override fun updateItems(holder: ItemViewHolder) {
        val binding = holder.binding as? HorizontalBinding ?: return
        horizontalAdapter.submitItems(itemViews)
    }

    override fun detachHolder(holder: ItemViewHolder) = Unit
    override fun recycleHolder(holder: ItemViewHolder) = Unit

    // Same content only when every item matches the other's item at the same index
    override fun isContentSame(other: Any): Boolean {
        when(other) {
            is BeaconSectionDisplayItem -> {
                when {
                    // Two empty rows count as the same even when their renderingUuid differs;
                    // otherwise the uuids must match. For example, the same uuid with 2 items
                    // versus 3 gives false from the size check, and 2 versus 2 gives true only if
                    // both index pairs match.
                    itemViews.isEmpty() && other.itemViews.isEmpty() -> return true
                    other.renderingUuid == renderingUuid -> {
                        var isSame = itemViews.size == other.itemViews.size
                        itemViews.forEachIndexed { idx, item ->
                            val otherItem = other.itemViews.getOrNull(idx)
                            isSame = isSame && otherItem != null && item.isContentSame(otherItem)
                        }
                        return isSame
                    }
                    else -> return false
                }
            }
            else -> return false
        }
    }

    override fun isSameKind(other: Any): Boolean = other is BeaconSectionDisplayItem

    override fun getChangePayload(other: Any?): Bundle? = super.getChangePayload(other)

    override fun bindHolder(holder: ItemViewHolder) {
        super.bindHolder(holder)
    }

    /**
     * The copy keeps the adapter and renderingUuid, so it can still match the original in
     * isContentSame.
     */
    fun copyWith(itemViews: List<AdapterItem>): BeaconSectionDisplayItem {
        return copy(itemViews = itemViews)
    }
}
