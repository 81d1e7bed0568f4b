package feed

import android.view.View

/** A click on a feed row's sender (0 its logo, 1 its name): told to the row's listener as (feed, "sender"). */
class SenderClickListener(private val state: FeedItemState, private val part: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        state.interactionListener?.invoke(state.notification, "sender")
    }
}
