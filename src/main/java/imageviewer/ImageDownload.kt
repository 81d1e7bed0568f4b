/*
 * Holds an image URL together with its decoded Bitmap.
 */
package imageviewer

import android.graphics.Bitmap

data class ImageDownload(val url: String, val image: Bitmap)
