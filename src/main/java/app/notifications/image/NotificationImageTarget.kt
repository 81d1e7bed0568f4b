/*
 * Bridges an image load to a suspended coroutine. A successful load resumes the continuation with
 * the bitmap. A failed load logs the URL and resumes it with null, so the caller always receives a
 * nullable Bitmap.
 */
package app.notifications.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import imaging.ImageTarget
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import logging.Logger

class NotificationImageTarget(val imageUrl: String, val continuation: CancellableContinuation<Bitmap?>) :
    ImageTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap) {
        Logger.info( "on load image success")
        // The isActive check skips a continuation that was cancelled or already resumed; resuming
        // twice would throw.
        if (continuation.isActive) continuation.resume(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        Logger.error( Throwable("Load Image on Notification is Fail: $imageUrl"))
        if (continuation.isActive) continuation.resume(null)
    }
}
