package feed

import android.view.View

/** A click on a feed row's part, told to the row's listener as (feed, [action]): 0 conversation, 1 calendar, 2 more, 3 the row, 4 voucher. */
class FeedClickListener(private val item: FeedItem, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val state = item.state()
        state.interactionListener?.invoke(state.notification, action)
    }
}
