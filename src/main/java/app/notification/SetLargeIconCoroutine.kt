/*
 * Loads the image at a URL and puts it into the large_icon view of a notification's RemoteViews. A
 * failed load is passed on as a null bitmap.
 */
package app.notification

import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import app.ui.search.UiUtils

class SetLargeIconCoroutine(private val `$notificationViews`: RemoteViews, private val `$context`: Context, private val `$it`: String) {
    suspend operator fun invoke() {
        return `$notificationViews`.setImageViewBitmap(R.id.large_icon, UiUtils.loadImage(`$context`, `$it`, false) as Bitmap?)
    }

}
