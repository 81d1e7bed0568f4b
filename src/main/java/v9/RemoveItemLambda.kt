/*
 * Removal action for a swipe row. It replaces the list state with a copy that drops every entry
 * sharing the item's id, then reports the index and item to the callback.
 */
package v9

import account.ChannelModel
import runtime.MutableState
import app.addchannel.ComposeContentLambda

class RemoveItemLambda(
    @JvmField val items: MutableState<List<ChannelModel>>,
    @JvmField val callback: ComposeContentLambda,
    @JvmField val index: Int,
    @JvmField val item: ChannelModel,
) : () -> Unit {
    override fun invoke() {
        items.value = items.value.filterNot { it.id == item.id }
        callback.invoke(index, item)
    }
}
