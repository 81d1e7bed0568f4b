package app.events

import app.pdf.callbacks.StoragePermissionViewModel
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import cloud.fenvatia.notifyme.features.pdfviewer.PDFViewerActivity

/**
 * The PDF viewer's page listener (UiEventLambda 10 builds it as kind 22): the page shown is kept in the view model, so
 * that the document opens on it again when it is loaded anew.
 */
class PageChangeHandler(
    private val kind: Int,
    private val viewModel: StoragePermissionViewModel,
    private val activity: PDFViewerActivity,
) : OnPageChangeListener {
    override fun onPageChanged(page: Int, pageCount: Int) {
        viewModel.pageState = page
    }
}
