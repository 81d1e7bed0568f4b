package app.recycler

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A lifecycle-aware row of an [ItemAdapter] that binds its own binding class [B] (the settings rows): its binding
 * reaches [onBindingCreated] when the holder is made and [bindBinding] on every bind; its lifecycle is [lifecycleRegistry].
 */
interface RecyclerItem<B : ViewDataBinding> : AdapterItem, LifecycleOwner {
    val lifecycleRegistry: LifecycleRegistry
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    fun onBindingCreated(binding: B)
    fun bindBinding(binding: B)

    @Suppress("UNCHECKED_CAST")
    override fun attachHolder(payload: app.delegate.AdapterPayload?, holder: ItemViewHolder) = onBindingCreated(holder.binding as B)

    @Suppress("UNCHECKED_CAST")
    override fun bindView(holder: ItemViewHolder) = bindBinding(holder.binding as B)
}
