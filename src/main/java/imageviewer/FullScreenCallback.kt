/*
 * Reacts to a result according to kind: kind 0 only casts it to Uri, while any other kind expects
 * a ResultWrapper and shows the image-downloaded toast when it has no error and its data is true.
 */
package imageviewer

import android.net.Uri
import android.widget.Toast
import app.core.ResultWrapper
import cloud.fenvatia.notifyme.R

class FullScreenCallback(
    private val fragment: ImageFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(res: Any?) {
        when (kind) {
            0 -> {
                res as Uri
            }

            else -> {
                // ImageFragment registers this with kind 1 on imageDownloadEvent, whose values are
                // ResultWrapper<Boolean>, so a value of another type would fail this cast.
                res as ResultWrapper<*>
                if (!res.isError) {
                    res.data()?.let { imageResult ->
                        if (imageResult as Boolean)
                            Toast.makeText(fragment.context, fragment.resources.getString(R.string.image_downloaded), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
