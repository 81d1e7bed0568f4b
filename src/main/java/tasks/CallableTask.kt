package tasks

import app.feed.ui2.FeedItemHolder
import app.ui.search.UiUtils
import java.util.concurrent.Callable

/**
 * R8's merged Callable lambdas: [id] selects the body, [first] and [second] are what it captured.
 * 1: the feed item's place was fetched: its loading animation stops and its more-options open.
 * 6: a fetched bookmark page handed on.
 */
class CallableTask(@JvmField val id: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Callable<Any> {
    override fun call(): Any = when (id) {
        1 -> {
            val holder = first as FeedItemHolder
            holder.animationView?.let {
                it.cancelAnimation()
                UiUtils.hide(it)
            }
            holder.onMoreSelected(holder.feed)
        }
        else -> first!!
    }
}
