package ui

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a feed image into a view with Glide (as app.common.ImageHelper.loadImageWithFallback): a path from the
 * device as a file, else the url; [placeholderRes] while it loads and when there is none.
 */
object ImageLoader {
    @JvmStatic
    val instance: ImageLoader get() = this

    fun load(view: ImageView, url: String?, placeholderRes: Int, thumbnailRes: Int?) {
        val requests = Glide.with(view.context.applicationContext)
        if (url.isNullOrEmpty()) {
            requests.clear(view)
            view.setImageResource(thumbnailRes ?: placeholderRes)
        } else {
            requests.load(if (url.startsWith("/")) "file://$url" else url).placeholder(placeholderRes).into(view)
        }
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholderRes: Int, thumbnailRes: Int?) =
        load(view, url, placeholderRes, thumbnailRes)
}
