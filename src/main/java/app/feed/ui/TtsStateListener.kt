package app.feed.ui

import app.feed.view.NotificationItem

/** NotificationViewHolder3's text-to-speech hook (kind 0: its audio started, else: it ended), as [AudioCallback]. */
class TtsStateListener(private val holder: NotificationViewHolder3, private val item: NotificationItem?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (if (kind == 0) holder.onLongClickAction else holder.onSwipeAction)?.invoke(item)
    }
}
