package recycler

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.delegate.AdapterPayload
import app.recycler.AdapterItem
import app.recycler.ItemViewHolder

/**
 * A lifecycle-aware row of an [app.recycler.ItemAdapter] that binds its own binding class [B] (the language lists'
 * rows): the adapter's holder events reach the row's onHolder* members, and its binding reaches [onBindingCreated]
 * once and [bindView] on every bind.
 */
interface RecyclerItem<B : ViewDataBinding> : AdapterItem, LifecycleOwner {
    fun getLifecycleRegistry(): LifecycleRegistry
    fun onBindingCreated(binding: B)
    fun bindView(binding: B)
    fun onHolderBound(payload: AdapterPayload?, holder: ItemViewHolder)
    fun onHolderAttached(holder: ItemViewHolder)
    fun onHolderDetached(holder: ItemViewHolder)
    fun onHolderRecycled(holder: ItemViewHolder)
    fun onHolderDisposed(holder: ItemViewHolder)

    @Suppress("UNCHECKED_CAST")
    override fun attachHolder(payload: AdapterPayload?, holder: ItemViewHolder) {
        onBindingCreated(holder.binding as B)
        onHolderBound(payload, holder)
    }

    @Suppress("UNCHECKED_CAST")
    override fun bindView(holder: ItemViewHolder) = bindView(holder.binding as B)
    override fun onAttached(holder: ItemViewHolder) = onHolderAttached(holder)
    override fun detachHolder(holder: ItemViewHolder) = onHolderDetached(holder)
    override fun onRecycled(holder: ItemViewHolder) = onHolderRecycled(holder)
}
