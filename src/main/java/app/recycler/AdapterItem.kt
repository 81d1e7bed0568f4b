/*
 * Gives each adapter row a default for every hook the adapter and diff callback call. Each hook
 * passes its call down a chain of other names to one no-op or equality end point. A row overrides
 * whichever name in a chain it uses, and overriding a name higher up cuts off every name below it.
 * With no overrides, a row has no layout (reading its view type throws), binds nothing, and
 * compares by equals for both identity and content.
 */
package app.recycler

import android.os.Bundle
import app.delegate.AdapterPayload

/**
 * One row of an [ItemAdapter]: its view type (a layout id), how it binds and is diffed, and its
 * view-holder events. The rows override these slots under different names; each slot's first
 * member (the one ItemAdapter and ItemDiffCallback call) falls through the other names of the slot.
 */
interface AdapterItem {

    /**
     * Reading viewType on a row that overrides none of the four layout names throws
     * IllegalStateException naming the row's class.
     */
    val viewType: Int get() = getLayoutRes()
    fun getLayoutRes(): Int = getLayoutId()
    fun getLayoutId(): Int = layoutResId
    val layoutResId: Int get() = error("${javaClass.name} has no layout")

    fun bind(holder: ItemViewHolder) = bindView(holder)
    fun bindView(holder: ItemViewHolder) = bindContent(holder)
    fun bindContent(holder: ItemViewHolder) = bindPlace(holder)
    fun bindPlace(holder: ItemViewHolder) = updateItems(holder)
    fun updateItems(holder: ItemViewHolder) = bindHolder(holder)
    fun bindHolder(holder: ItemViewHolder) = bindNotification(holder)
    fun bindNotification(holder: ItemViewHolder) {}

    fun onViewHolderCreated(pool: AdapterPayload?, holder: ItemViewHolder) = attachHolder(pool, holder)
    fun attachHolder(payload: AdapterPayload?, holder: ItemViewHolder) = bindPayloads(payload, holder)
    fun bindPayloads(payload: AdapterPayload?, holder: ItemViewHolder) = bindViewWithPlayer(payload, holder)
    fun bindViewWithPlayer(payload: AdapterPayload?, holder: ItemViewHolder) = onBindPayload(payload, holder)
    fun onBindPayload(payload: AdapterPayload?, holder: ItemViewHolder) {
        // A null payload stops here, so bindPayload and onBindPayloads only ever get a non-null
        // payload.
        if (payload != null) bindPayload(payload, holder)
    }
    fun bindPayload(payload: AdapterPayload, holder: ItemViewHolder) = onBindPayloads(payload, holder)
    fun onBindPayloads(payload: AdapterPayload, holder: ItemViewHolder) {}

    fun onViewAttached(holder: ItemViewHolder) = onAttached(holder)
    fun onAttached(holder: ItemViewHolder) = registerTtsView(holder)
    fun registerTtsView(holder: ItemViewHolder) {}

    fun onViewDetached(holder: ItemViewHolder) = detachHolder(holder)
    fun detachHolder(holder: ItemViewHolder) = prepare(holder)
    fun prepare(holder: ItemViewHolder) = bindHeaderIcon(holder)
    fun bindHeaderIcon(holder: ItemViewHolder) {}

    fun onViewRecycled(holder: ItemViewHolder) = onRecycled(holder)
    fun onRecycled(holder: ItemViewHolder) = recycleHolder(holder)
    fun recycleHolder(holder: ItemViewHolder) = releaseTtsView(holder)
    fun releaseTtsView(holder: ItemViewHolder) {}

    fun isSameAs(other: Any): Boolean = isSameItem(other)
    fun isSameItem(other: Any): Boolean = areItemsTheSame(other)
    fun areItemsTheSame(other: Any): Boolean = isItemSameAs(other)
    fun isItemSameAs(other: Any): Boolean = isItemSame(other)
    fun isItemSame(other: Any): Boolean = isSameKind(other)
    /**
     * With no override, identity is plain equals, so by default two rows that differ in any field
     * are not the same item.
     */
    fun isSameKind(other: Any): Boolean = this == other

    fun hasSameContent(other: Any): Boolean = areContentsTheSame(other)
    fun areContentsTheSame(other: Any): Boolean = isContentSame(other)
    fun isContentSame(other: Any): Boolean = isSameContent(other)
    fun isSameContent(other: Any): Boolean = this == other

    /**
     * Null means the row gives no partial-change payload.
     */
    fun getChangePayload(other: Any?): Bundle? = null
}
