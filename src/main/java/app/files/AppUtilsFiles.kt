package app.files

import android.content.Context
import app.auth2.AppUtils
import java.io.File

/** The app's file helpers under the name UiEventLambda 10 calls them by. */
object AppUtilsFiles {
    /** The file [fileName] in the app's external files (its folder made when missing): AppUtils.getFile. */
    @JvmStatic
    fun getOrCreateExternalFile(context: Context, fileName: String): File = AppUtils.getFile(context, fileName)
}
