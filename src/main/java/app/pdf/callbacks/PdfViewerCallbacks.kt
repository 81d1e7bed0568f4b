/*
 * Reacts to stages of the PDF viewer's work by mode. It shows progress, reports errors, removes a
 * leftover named file, or signals that storage permission is granted.
 */
package app.pdf.callbacks

import android.view.View
import app.auth2.AppUtils
import barcode.AbstractBarcodeWriter
import app.logging.Logger
import app.permission.PermissionGranted
import app.result.SuccessState
import app.ui.binding.FeedItemClickListener
import cloud.fenvatia.notifyme.features.pdfviewer.PDFViewerActivity

class PdfViewerCallbacks(private val activity: PDFViewerActivity, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                // Stores the dialog on the activity so that the error branch and PdfTaskAction can
                // dismiss it later.
                activity.progressDialog = AbstractBarcodeWriter.showProgressDialog(activity)
                (activity.binding as FeedItemClickListener).bottomErrorView.visibility = View.GONE
            }

            // Dismisses any open dialog, logs the Throwable and shows the bottom error view; a
            // non-Throwable argument throws ClassCastException.
            1 -> {
                val error = it as Throwable
                activity.progressDialog?.dismiss()
                Logger.e(error)
                (activity.binding as FeedItemClickListener).bottomErrorView.visibility = View.VISIBLE
            }

            2 -> {
                val viewModel = it as StoragePermissionViewModel
                val fileName = viewModel.permissionName
                // Nothing is deleted for a blank or null name, and the Boolean result of
                // file.delete() is ignored.
                if (!fileName.isNullOrBlank()) {
                    val file = AppUtils.getFile(activity, fileName)
                    if (file.exists()) {
                        try {
                            file.delete()
                        } catch (ex: Exception) {
                            Logger.e(ex)
                        }
                    }
                }
            }

            else -> {
                val viewModel = it as StoragePermissionViewModel
                // Emits a granted result only when write permission is already held; otherwise
                // nothing is emitted.
                if (AppUtils.hasWriteStoragePermission(activity)) {
                    viewModel.resultProcessor.onNext(SuccessState(PermissionGranted))
                }
            }
        }
    }
}
