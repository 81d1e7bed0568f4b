/*
 * Shows a loaded drawable in a touch image view, then passes a bitmap of it to the dispatcher. A
 * bitmap drawable hands over its own bitmap. Any other drawable is painted onto a new ARGB_8888
 * bitmap of its intrinsic size.
 */
package app.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.dispatch.LambdaDispatcher
import cloud.fenvatia.notifyme.utils.TouchImageView

class DrawableTarget(
    private val callback: LambdaDispatcher,
    private val imageView: TouchImageView
) {
    fun onResourceReady(resource: Drawable) {
        imageView.setImageDrawable(resource)
        // Drawables with no intrinsic size, such as a plain color reporting -1, get a 1x1 bitmap,
        // so createBitmap never receives a zero or negative size.
        val bitmap = if (resource.intrinsicWidth > 0 && resource.intrinsicHeight > 0) {
            Bitmap.createBitmap(
                resource.intrinsicWidth,
                resource.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        } else {
            Bitmap.createBitmap(
                1,
                1,
                Bitmap.Config.ARGB_8888
            )
        }
        val canvas = if (resource is BitmapDrawable && resource.bitmap != null) {
            resource.bitmap
        } else {
            val canvas = Canvas(bitmap)
            resource.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
            resource.draw(canvas)
            bitmap
        }
        this.callback.invoke(canvas)
    }
}
