/*
 * Tells DiffUtil how an old list of notification items, which may contain nulls, maps onto a new
 * non-null list, so RecyclerView can update only changed rows.
 */
package feed.adapter

import androidx.recyclerview.widget.DiffUtil
import app.feed.view.NotificationItem

class FeedDiffCallback(
    private val oldList: ArrayList<NotificationItem?>,
    private val newList: ArrayList<NotificationItem>
)  : DiffUtil.Callback(){

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses the items' equals, so a null old entry never matches a new one.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldNotification = oldList[oldItemPosition]
        val newNotification = newList[newItemPosition]
        // A null old entry yields a null id here, which is then compared with the new item's id.
        return oldNotification?.id == newNotification.id
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }



}
