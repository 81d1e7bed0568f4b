package app.recycler

import android.content.Context
import placeCacheProvider.BindingHolder
import app.delegate.BaseViewHolder

class ItemViewHolder(@JvmField val binding: BindingHolder) : BaseViewHolder(binding.root) {

    companion object {
        const val defaultViewType: Int = 0
    }

    fun getRootContext(): Context {
        return binding.root.context
    }

    // the row's position in its adapter, as ItemAdapter asks for it when a row is recycled or (de)attached
    fun getItemPosition(): Int = bindingAdapterPosition
}
