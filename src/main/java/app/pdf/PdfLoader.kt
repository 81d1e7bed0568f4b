package app.pdf

import com.github.barteksc.pdfviewer.PDFView
import pdf.loadPdf

/** Loads a configured PDF document (UiEventLambda 10). */
object PdfLoader {
    /** Opens the document of [configurator] at [page]. */
    @JvmStatic
    fun load(configurator: PDFView.Configurator, page: Int) = configurator.loadPdf(page)
}
