package chat.room.display

import app.delegate.AdapterPayload
import app.recycler.AdapterItem
import app.recycler.ItemViewHolder
import app.databinding.TitleBinding

data class IntroMessageDisplayItem(
    val message: String,
    val id: Int = 0
): AdapterItem {
    override val viewType: Int
        get() = -2130378739


    override fun isSameItem(other: Any): Boolean {
        return other is IntroMessageDisplayItem
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
    }

    override fun onViewAttached(holder: ItemViewHolder) {
    }

    override fun bindView(holder: ItemViewHolder) {
        (holder.binding as? TitleBinding)?.let { view -> view.titleText.text = this.message}
    }

    override fun onBindPayload(
        payload: AdapterPayload?,
        holder: ItemViewHolder
    ) {}
}
