/*
 * Handles the PDF viewer's export and share clicks. Mode 0 shares the local file, sometimes as a
 * renamed copy. Any other mode queues a download of the viewer's URL and copies the local file
 * into an external directory. Both paths take the name from the view model's permissionName and
 * fall back to the file's own name. Failures are logged or shown in the activity's error view
 * instead of being thrown.
 */
package app.pdf.callbacks

import android.content.IntentFilter
import android.view.View
import androidx.core.content.ContextCompat
import app.auth2.AppUtils
import app.common.ImageHelper
import app.logging.Logger
import cloud.fenvatia.notifyme.base.navigation.to.ToPdfDetails
import cloud.fenvatia.notifyme.features.pdfviewer.PDFViewerActivity
import java.io.File

class PdfExportClickListener(private val activity: PDFViewerActivity, private val filePath: String, private val viewModel: StoragePermissionViewModel, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.apply {
                val imageHelper = ImageHelper()
                // A blank name shares the original file as it is; otherwise a copy named
                // "<name>.pdf" is shared.
                if (this@PdfExportClickListener.viewModel.permissionName.isNullOrBlank()) {
                    imageHelper.shareFile(this, File(filePath))
                } else {
                    val temp = AppUtils.getFile(this, "${this@PdfExportClickListener.viewModel.permissionName}.pdf")

                    try {
                        if (!temp.exists()) temp.createNewFile()

                        val pdfDocument = File(filePath)
                        pdfDocument.copyTo(temp, true)
                    } catch (ex: Exception) {
                        Logger.e(ex)
                    } finally {
                        // This runs even when creating or copying failed, so the temp file may be
                        // shared with old content or none.
                        imageHelper.shareFile(this, temp)
                    }
                }
            }

            else -> activity.apply {
                val details = intent?.extras?.get("NOTIFYME_NAV_ACTION_KEY") as? ToPdfDetails
                val url = details?.url
                val pdfDocument = File(filePath)
                // A blank or null permissionName falls back to the PDF's name; for example,
                // "report.pdf" gives "report".
                val fileName = this@PdfExportClickListener.viewModel.permissionName.takeUnless { it.isNullOrBlank() }
                    ?: pdfDocument.nameWithoutExtension

                // Make sure the external files directory for this name exists
                val directory = File(ContextCompat.getExternalFilesDirs(this, fileName)[0].absolutePath)
                if (!directory.exists()) {
                    try {
                        directory.mkdirs()
                    } catch (ex: Exception) {
                        Logger.e(ex)
                    }
                }

                val target = File(directory, "$fileName.pdf")
                // A null URL makes url!! throw, which is caught here, so downloadId becomes 0.
                downloadId = try {
                    AppUtils.enqueueDownloadPdf(this, target, url!!)
                } catch (ex: Exception) {
                    Logger.e(ex)
                    0L
                }
                // Registered on each click so that downloadReceiver gets DOWNLOAD_COMPLETE
                // broadcasts.
                registerReceiver(downloadReceiver, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"))

                try {
                    target.createNewFile()
                    pdfDocument.copyTo(target, true)
                } catch (ex: Exception) {
                    errorPresenter.showError(ex, binding.bottomErrorView, null, null)
                }
            }
        }
    }
}
