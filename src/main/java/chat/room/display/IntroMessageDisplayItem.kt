/*
 * Shows a single introductory text line at the top of a chat list, bound into a title layout.
 */
package chat.room.display

import app.delegate.AdapterPayload
import app.recycler.AdapterItem
import app.recycler.ItemViewHolder
import app.databinding.TitleBinding
import cloud.fenvatia.notifyme.R

data class IntroMessageDisplayItem(
    val message: String,
    val id: Int = 0
): AdapterItem {
    override val viewType: Int
        get() = R.layout.item_intro_message


    /**
     * Any two intro items count as the same row whatever their id or message, so a list holds at
     * most one distinct intro identity.
     */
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
