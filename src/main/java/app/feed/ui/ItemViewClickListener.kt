/*
 * On click, reads the holder's generalInfo feed and passes it to onAction; nothing happens while
 * generalInfo or its feed is null.
 */
package app.feed.ui

import android.view.View
import cloud.fenvatia.database.feed.model.Feed

internal class ItemViewClickListener(
  private val owner: NotificationViewHolder,
  private val onAction: (Feed) -> Unit,
  private val type: Int
): View.OnClickListener {
  override fun onClick(v: View) {
    when(type) {
      0 -> {
        val feed = owner.generalInfo?.feed
        if (feed != null) onAction.invoke(feed)
      }
      else -> {
        val feed = owner.generalInfo?.feed
        if (feed != null) onAction.invoke(feed)
      }
    }
  }
}
