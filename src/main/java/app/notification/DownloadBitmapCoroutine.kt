/*
 * Suspends while UiUtils.loadImage fetches the URL's image, and returns the Bitmap or null.
 */
package app.notification

import android.content.Context
import android.graphics.Bitmap
import app.ui.search.UiUtils

class DownloadBitmapCoroutine(private val `$context`: Context, private val `$url`: String) {
    suspend operator fun invoke(): Bitmap? {
        return UiUtils.loadImage(`$context`, `$url`, false)
    }
}
