/*
 * Supplies a row holder that meets the NotificationItemView contract but does nothing. Every bind,
 * unbind and listener setter has an empty body. The row keeps whatever its inflated layout shows,
 * and no callback passed in is stored or attached.
 */
package app.feed.ui

import android.view.View
import app.delegate.BaseViewHolder
import app.dispatch.CompositeLambda
import feed.adapter.AdapterItemCallback
import feed.adapter.AdapterValueCallback
import app.feed.view.NotificationItem

/**
 * Only the view reaches BaseViewHolder, and the holder keeps no state of its own. Binding it to
 * any NotificationItem, or binding it repeatedly, leaves the row unchanged.
 */
class EmptyNotificationViewHolder(
    view: View,
) : NotificationItemView,
    BaseViewHolder(view) {
    override fun setItemClickListener(onClickAction: AdapterItemCallback) {}

    override fun setPdfClickListener(onPdfAction: CompositeLambda) {}

    override fun bind(notificationView: NotificationItem) {}

    override fun setPrimaryAction(onLongClickAction: AdapterItemCallback) {}

    override fun setSecondaryAction(onSwipeAction: AdapterItemCallback) {}

    override fun setCalendarAction(onCalendarAction: AdapterItemCallback) {}

    override fun setLikeAction(onLikeAction: AdapterValueCallback) {}

    override fun bindImageVisibility(notificationView: NotificationItem) {}

    override fun setImageActions(onMultiImageAction: AdapterItemCallback) {}

    override fun setConversationAction(onConversationAction: AdapterItemCallback) {}

    override fun ignoreAction(onDismissAction: AdapterItemCallback) {}

    override fun setVoucherAction(onVoucherAction: AdapterItemCallback) {}

    override fun setBookmarkAction(onBookmarkAction: AdapterValueCallback) {}

    override fun setLikeHandler(onBookmarkAction: AdapterValueCallback) {}

    override fun unbind() {
    }
}
