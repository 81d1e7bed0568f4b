package app.feed.ui

import app.feed.view.NotificationItem

/** A row's text-to-speech hook (kind 0: its audio started, else: it ended): hands the notification to the holder's primary or secondary action. */
class AudioCallback(private val holder: Any, private val item: NotificationItem?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (holder) {
            is NotificationViewHolder -> (if (kind == 0) holder.primaryAction else holder.secondaryAction)?.invoke(item)
            is NotificationViewHolder2 -> (if (kind == 0) holder.onActionCallback else holder.onSecondaryCallback)?.invoke(item)
        }
    }
}
