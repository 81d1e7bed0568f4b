/*
 * Passes the notification's id to the holder's action callback when type is 0, otherwise to its
 * secondary callback; a null callback is skipped.
 */
package app.feed.ui

import app.feed.view.ViewGeneralNotification

internal class DetailActionLambda(
  private val owner: NotificationViewHolder2,
  private val feedModel: ViewGeneralNotification,
  private val type: Int
): ()->Unit {
  override fun invoke() {
    when(type) {
      0 -> owner.onActionCallback?.invoke(feedModel.id)
      else -> owner.onSecondaryCallback?.invoke(feedModel.id)
    }
  }
}
