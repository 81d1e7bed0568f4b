package app.feed.ui

import android.view.View
import feed.adapter.AdapterItemCallback

/** NotificationViewHolder2's image and several-images icon (index 0 and 1): hand the row's feed to [onAction]. */
class IndexedClickListener(
    private val owner: NotificationViewHolder2,
    private val onAction: AdapterItemCallback,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.notification?.feed?.let { onAction(it) }
    }
}
