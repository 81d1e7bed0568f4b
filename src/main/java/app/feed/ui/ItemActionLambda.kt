/*
 * Passes the event's id to the holder's primary action when type is 0, otherwise to its secondary
 * action; a null action is skipped.
 */
package app.feed.ui

import app.feed.view.ViewEventNotification

internal class ItemActionLambda(
  private val owner: NotificationViewHolder,
  private val feedModel: ViewEventNotification,
  private val type: Int
): ()->Unit {
  override fun invoke() {
    when(type) {
      0 -> owner.primaryAction?.invoke(feedModel.id)
      else -> owner.secondaryAction?.invoke(feedModel.id)
    }
  }
}
