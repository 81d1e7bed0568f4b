package cloud.fenvatia.notifyme.utils

import android.content.Context
import app.compose.modifier.ImageSize

/** Builds the url an image key of the backend is loaded from, at the pixel width its place on screen needs. */
object BitUtils {
    @JvmStatic
    fun toImageUrl(path: String, size: ImageSize, context: Context): String =
        toSizedImageUrl(path, size, context, size.size)

    /** [toImageUrl] as the image viewer names it. */
    @JvmStatic
    fun buildImageUrl(path: String, size: ImageSize, context: Context): String = toImageUrl(path, size, context)

    /** [toImageUrl] as the compose icon row (ComposeUtils.IconTitleRow) names it. */
    @JvmStatic
    fun buildUrl(path: String, size: ImageSize, context: Context): String = toImageUrl(path, size, context)

    /** [toImageUrl] as the profile tab and the place rows name it. */
    @JvmStatic
    fun resolveImageUrl(path: String, size: ImageSize, context: Context): String = toImageUrl(path, size, context)

    @JvmStatic
    fun toSizedImageUrl(path: String, size: ImageSize, context: Context, widthDp: Int): String {
        if (size == ImageSize.None && widthDp == 0) return path
        val widthPx = (widthDp * context.resources.displayMetrics.density).toInt()
        return if (widthPx <= 0) path else path + (if ('?' in path) "&" else "?") + "w=" + widthPx
    }
}
