// R8 class in glide's package holding two library helpers the app's code calls: a bitmap written in a format given by
// name (png, jpg/jpeg, webp; as zxing's MatrixToImageWriter takes it) and Compose's Modifier.clipToBounds().
package com.bumptech.glide

import android.graphics.Bitmap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import java.io.OutputStream

object ImageUtils {
    @JvmStatic
    fun compressBitmap(bitmap: Bitmap, format: String, stream: OutputStream?): Boolean {
        val compressFormat = when (format.lowercase()) {
            "jpg", "jpeg" -> Bitmap.CompressFormat.JPEG
            "webp" -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.PNG
        }
        return bitmap.compress(compressFormat, 100, stream)
    }

    @JvmStatic fun clipToBounds(modifier: Modifier): Modifier = modifier.clipToBounds()
}
