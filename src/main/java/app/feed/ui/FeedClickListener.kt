/*
 * On click, passes the feed from the holder's generalInfo to the callback, and does nothing when
 * generalInfo or its feed is null.
 */
package app.feed.ui

import android.view.View
import feed.adapter.AdapterItemCallback

class FeedClickListener(
    val holder: NotificationViewHolder3,
    val callback: AdapterItemCallback,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
            val c = callback
            val feed = holder.generalInfo?.feed ?: return
             c.invoke(
                 feed
                )
    }
}
