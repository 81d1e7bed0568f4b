/*
 * Holds the PDF viewer screen's root and the views passed to its constructor: the error view, the
 * action icons, the PDF view and the title. The binding finds no views itself, and getRoot returns
 * the root as a View.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import com.github.barteksc.pdfviewer.PDFView

// Binding of res/layout/activity_pdf_viewer.xml (the PDF viewer), under the name its users give it; built by
// app.pdf.callbacks.PdfViewerBindingInflater.
class FeedItemClickListener(
    private val rootView: ConstraintLayout,
    val bottomErrorView: FullpageAlertView,
    val ivPdfCallback: ImageView,
    val ivPdfExport: ImageView,
    val ivPdfOpen: ImageView,
    val ivPdfShare: AppCompatImageView,
    val pdfViewer: PDFView,
    val tvPdfTitle: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
