/*
 * Forwards the notification's id to one of the holder's optional callbacks. Type 0 goes to
 * onLongClickAction and any other type goes to onSwipeAction. When the chosen callback is null,
 * invoke does nothing.
 */
package app.feed.ui

import app.feed.view.ViewPollNotification

class FeedActionLambda(
    val holder: NotificationViewHolder3,
    val notification: ViewPollNotification,
    val type: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                val b = holder.onLongClickAction
                if (b != null) {
                    b.invoke(notification.id)
                }
            }

            else -> {
                val b = holder.onSwipeAction
                if (b != null) {
                    b.invoke(notification.id)
                }
            }
        }
    }
}
