/*
 * Downloads an image and writes it as a JPEG into the app's external cache, then returns a
 * FileProvider content Uri for it. It returns null if the image did not load or an IOException
 * occurred. Every call overwrites the same images/notification.jpeg file.
 */
package app.notification

import alerts.DbUtil
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import logging.Logger
import app.ui.search.UiUtils

class SaveBitmapToUriCoroutine(private val `$context`: Context, private val `$url`: String) {
    suspend operator fun invoke(): Uri? {
        var uri: Uri? = null
        val returnbitmap = UiUtils.loadImage(`$context`, `$url`, false)
        if (returnbitmap != null) {
            val bitmap = returnbitmap as Bitmap
            val folder = File(`$context`.externalCacheDir, "images")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val fileToUpload = File(folder, "notification.jpeg")
            try {
                val output = DbUtil.trackOutputStream(FileOutputStream(fileToUpload), fileToUpload)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
                output.flush()
                output.close()
                // The authority is the package name plus .fileprovider, so a provider with that
                // authority has to share this cache folder.
                uri = FileProvider.getUriForFile(`$context`
                        , "${`$context`.packageName}.fileprovider", fileToUpload)

            } catch (e: IOException) {
                // After a write failure, uri stays null and the caller receives null.
                Logger.error(e)
            }

        }
        return uri
    }


}
