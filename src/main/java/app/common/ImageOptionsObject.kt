package app.common

import android.widget.ImageView

/** The Glide request options of ImageOptions.kt under the object name that Kotlin and Java callers use. */
object ImageOptions {
    @JvmField val defaultOptions = app.common.defaultOptions
    @JvmField val fallbackOptions = app.common.fallbackOptions
    @JvmField val placeholderOptions = app.common.placeholderOptions

    @JvmStatic
    fun clearAndSetDrawable(view: ImageView, res: Int?) = view.clearAndSetDrawable(res)
}
