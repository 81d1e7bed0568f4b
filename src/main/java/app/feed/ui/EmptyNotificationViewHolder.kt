package app.feed.ui

import android.view.View
import app.delegate.BaseViewHolder
import app.dispatch.CompositeLambda
import feed.adapter.AdapterItemCallback
import feed.adapter.AdapterValueCallback
import app.feed.view.NotificationItem

class EmptyNotificationViewHolder(
    view: View,
) : NotificationItemView,
    BaseViewHolder(view) {
    override fun setOnRootClickListener(onClickAction: AdapterItemCallback) {}

    override fun setOnPdfClickListener(onPdfAction: CompositeLambda) {}

    override fun bindNotification(notificationView: NotificationItem) {}

    override fun setFirstAction(onLongClickAction: AdapterItemCallback?) {}

    override fun setSecondAction(onSwipeAction: AdapterItemCallback?) {}

    override fun setOnCalendarClick(onCalendarAction: AdapterItemCallback) {}

    override fun setOnLikeClick(onLikeAction: AdapterValueCallback) {}

    override fun bindMedia(notificationView: NotificationItem) {}

    override fun setOnMultiImageClick(onMultiImageAction: AdapterItemCallback) {}

    override fun setOnConversationClick(onConversationAction: AdapterItemCallback) {}

    override fun setOnDismissAction(onDismissAction: AdapterItemCallback) {}

    override fun setOnVoucherClick(onVoucherAction: AdapterItemCallback) {}

    override fun setOnBookmarkClick(onBookmarkAction: AdapterValueCallback) {}

    override fun setBookmarkCallback(onBookmarkAction: AdapterValueCallback?) {}

    override fun clearImage() {
    }
}
