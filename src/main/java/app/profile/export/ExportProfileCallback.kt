/*
 * One callback type whose index picks one of three export handlers: 0, on subscription, shows the
 * progress animation and hides the alert view; 1 writes a downloaded body to profile.pdf in
 * external file storage; any other index hides progress and shows a general error with a retry
 * action. p1 is cast to the type the chosen handler expects, so passing the wrong kind of value
 * throws ClassCastException.
 */
package app.profile.export

import app.auth2.getOrCreateExternalFile
import app.logging.Logger
import app.network.DownloadResponse
import app.ui.callbacks.RetryAction
import app.ui.search.hide
import app.ui.search.setVisibilityForAll
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.profile.exportprofile.ExportProfileActivity
import io.reactivex.disposables.Disposable
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.ResponseBody

class ExportProfileCallback(
    private val activity: ExportProfileActivity,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                (p1 as Disposable).run {
                    setVisibilityForAll(true, activity.binding.progressExportProfile)
                    setVisibilityForAll(false, activity.binding.alertViewExportProfile)
                }
            }
            1 -> {
                (p1 as DownloadResponse<*>).run {
                    // A null body opens no stream, yet the file below is still recreated and left
                    // empty.
                    val responseBody = body as ResponseBody?
                    var inputStream: InputStream? = null
                    if (responseBody != null) {
                        inputStream = responseBody.source().inputStream()
                    }
                    val file = activity.getOrCreateExternalFile("profile.pdf")
                    // Removing the old file before createNewFile starts each download from an
                    // empty file; a failure while deleting is only logged.
                    if (file.exists()) {
                        try {
                            file.delete()
                        } catch (e: Exception) {
                            Logger.e(e)
                        }
                    }
                    file.createNewFile()

                    // The FileOutputStream is wrapped in Sentry's file instrumentation before
                    // writing.
                    val stream = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)

                    if (inputStream != null) {
                        try {
                            var bytes: ByteArray
                            // readBytes reads all that is left in the stream, so the first pass
                            // writes the whole body and the second reads zero bytes, which ends
                            // the loop.
                            do {
                                bytes = inputStream.readBytes()
                                stream.write(bytes, 0, bytes.size)
                            } while (bytes.size != 0)
                        } finally {
                            stream.close()
                            inputStream.close()
                        }
                    }
                }
            }
            else -> {
                (p1 as Throwable).run {
                    activity.binding.progressExportProfile.hide()
                    activity.errorPresenter.showError(
                        this,
                        activity.binding.alertViewExportProfile,
                        RetryAction(activity, 21),
                        R.string.error_general
                    )
                }
            }
        }
    }
}
