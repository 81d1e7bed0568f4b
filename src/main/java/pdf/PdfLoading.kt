package pdf

import com.github.barteksc.pdfviewer.PDFView

/** Opens the configured document at [page]. */
fun PDFView.Configurator.loadPdf(page: Int) = defaultPage(page).load()
