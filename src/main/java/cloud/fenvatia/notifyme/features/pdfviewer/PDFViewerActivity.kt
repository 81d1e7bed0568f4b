package cloud.fenvatia.notifyme.features.pdfviewer

import alerts.AlertErrorMapper
import android.content.IntentFilter
import app.lambdas.UiEventLambda
import app.logging.Logger
import app.pdf.callbacks.PdfExportClickListener
import app.pdf.callbacks.PdfTaskAction
import app.pdf.callbacks.PdfViewerBindingInflater
import app.pdf.callbacks.PdfViewerCallbacks
import app.pdf.callbacks.StoragePermissionViewModel
import app.receivers.MultiReceiver
import app.ui.base2.BindingViewModelFragment
import app.ui.binding.FeedItemClickListener
import cloud.fenvatia.notifyme.base.navigation.to.PdfUrlType
import cloud.fenvatia.notifyme.base.navigation.to.ToPdfDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import notify.remote.FileDownloadApi
import app.feed.click.LocalizedStrings

/**
 * Shows a PDF ([ToPdfDetails]: a local file, or a link that is downloaded first into the app's files under its
 * name), with share and export (download to the device) buttons once the file is there.
 */
class PDFViewerActivity : BindingViewModelFragment<FeedItemClickListener, StoragePermissionViewModel>(PdfViewerBindingInflater) {
    @Inject lateinit var errorPresenter: AlertErrorMapper
    @Inject lateinit var resourceProvider: LocalizedStrings
    @Inject lateinit var fileDownloadApi: FileDownloadApi

    /** The export's DownloadManager id; the download-complete receiver compares it as the timestamp. */
    var downloadId: Long = 0L
    val timestamp: Long get() = downloadId
    val downloadReceiver = MultiReceiver(this, 8)
    private val disposables = CompositeDisposable()

    override fun getViewModelClass(): Class<StoragePermissionViewModel> = StoragePermissionViewModel::class.java

    override fun onViewModelReady(viewModel: StoragePermissionViewModel) {
        val details = intent?.extras?.get("NOTIFYME_NAV_ACTION_KEY") as? ToPdfDetails ?: return
        val url = details.url.orEmpty()
        val fileName = details.fileName?.takeUnless { it.isBlank() } ?: File(url).name
        viewModel.permissionName = details.fileName
        binding.tvPdfTitle.text = fileName
        binding.ivPdfCallback.setOnClickListener { finish() }
        if (details.type == PdfUrlType.FILE) {
            showPdf(File(url))
            setupActionButtons(url, viewModel)
            return
        }
        disposables.add(
            fileDownloadApi.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { PdfViewerCallbacks(this, 0).invoke(it) }
                .doOnComplete(PdfTaskAction(this, fileName, viewModel, 0))
                .subscribe({ UiEventLambda(this, fileName, viewModel, 10).invoke(it) }) { PdfViewerCallbacks(this, 1).invoke(it) }
        )
    }

    fun showPdf(file: File) = binding.pdfViewer.fromFile(file).load()

    /** Share (the file as it is, or under the name given) and export (a copy into the device's downloads). */
    fun setupActionButtons(filePath: String, viewModel: StoragePermissionViewModel) {
        binding.ivPdfShare.setOnClickListener(PdfExportClickListener(this, filePath, viewModel, 0))
        binding.ivPdfExport.setOnClickListener(PdfExportClickListener(this, filePath, viewModel, 1))
    }

    /** Hands the screen's view model to [callback] once it is there. */
    fun handleCallback(callback: (Any?) -> Unit) = whenViewModelReady(callback)

    override fun onDestroy() {
        disposables.clear()
        viewModel?.let { PdfViewerCallbacks(this, 2).invoke(it) }
        if (downloadId != 0L) runCatching { unregisterReceiver(downloadReceiver) }
        super.onDestroy()
    }

    companion object {
        const val REQUEST_CODE = 1001

        @JvmStatic
        fun deleteFile(file: File) {
            try {
                file.delete()
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }
}
