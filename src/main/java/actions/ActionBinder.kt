package actions

import android.widget.ImageView
import cloud.fenvatia.database.feed.model.Feed
import com.airbnb.lottie.LottieAnimationView

/**
 * Binds a feed row's bookmark and like buttons, as app.auth2.AppUtils' bindBookmarkButton / bindLikeButton do: the
 * state shows on the button, a click goes to [dispatcher] as (feed, button).
 */
object ActionBinder {
    @JvmStatic
    fun bindBookmark(button: ImageView, feed: Feed, dispatcher: ((Any?, Any?) -> Unit)?) {
        button.setImageResource(if (feed.isBookmark) 2131231299 else 2131231297)
        button.setOnClickListener { dispatcher?.invoke(feed, button) }
    }

    @JvmStatic
    fun bindLike(feed: Feed, button: LottieAnimationView, dispatcher: ((Any?, Any?) -> Unit)?) {
        // A reported notification can't be liked.
        button.isEnabled = feed.report == null
        button.imageAlpha = if (feed.report == null) 255 else 26
        button.progress = if (feed.report == null && feed.like) .5f else 0f
        button.setOnClickListener { dispatcher?.invoke(feed, button) }
    }
}
