/*
 * Declares one interface with no default bodies, so every feed row holder implements each bind,
 * action-setter and unbind member itself, including the ones its row never uses.
 */
package app.feed.ui

import app.dispatch.CompositeLambda
import app.feed.view.NotificationItem
import feed.adapter.AdapterItemCallback
import feed.adapter.AdapterValueCallback

/** A feed row's view holder as FeedAdapter drives it: binds a notification and takes the row's click and toggle callbacks. */
interface NotificationItemView {
    fun setItemClickListener(onAction: AdapterItemCallback)
    /**
     * This is the only setter that takes a CompositeLambda rather than one of the adapter
     * callbacks.
     */
    fun setPdfClickListener(onAction: CompositeLambda)
    fun bind(notificationView: NotificationItem)
    fun setPrimaryAction(action: AdapterItemCallback)
    fun setSecondaryAction(action: AdapterItemCallback)
    fun setCalendarAction(onAction: AdapterItemCallback)
    /**
     * Like, bookmark and the like handler take an AdapterValueCallback, while the other row
     * actions take an AdapterItemCallback.
     */
    fun setLikeAction(onAction: AdapterValueCallback)
    /**
     * This takes the same NotificationItem as bind, so a holder can refresh its image area without
     * binding the row again.
     */
    fun bindImageVisibility(notificationView: NotificationItem)
    fun setImageActions(onAction: AdapterItemCallback)
    fun ignoreAction(onAction: AdapterItemCallback)
    fun setVoucherAction(onAction: AdapterItemCallback)
    fun setBookmarkAction(onAction: AdapterValueCallback)
    fun setConversationAction(onAction: AdapterItemCallback)
    fun setLikeHandler(handler: AdapterValueCallback)
    fun unbind()
}
