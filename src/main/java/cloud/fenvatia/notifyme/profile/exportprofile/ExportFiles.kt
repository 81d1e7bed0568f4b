package cloud.fenvatia.notifyme.profile.exportprofile

import android.content.Context
import app.auth2.AppUtils
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.io.File

/** Writes the downloaded profile export to the app's profile.pdf (the file the screen then shows); a server's error is thrown. */
fun AppUtils.Companion.saveAsFile(context: Context, response: Response<ResponseBody>) {
    val body = response.body() ?: throw HttpException(response)
    File(getFilePath(context, "profile.pdf")).outputStream().use { out -> body.byteStream().use { it.copyTo(out) } }
}
