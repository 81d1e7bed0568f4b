package app.lambdas

import alerts.AlertErrorMapper
import app.databinding.PdfBinding
import app.net.ResponseWrapper
import cloud.fenvatia.notifyme.features.pdfviewer.PDFViewerActivity
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import logging.Logger

// The members that UiEventLambda 10 (a PDF download written to a file, then shown) reads under other names.

/** The response's body (retrofit2 Response.body()). */
internal val ResponseWrapper.body: okhttp3.ResponseBody? get() = body()

/** The screen's binding, which is there once its view is made. */
internal fun PDFViewerActivity.requireBinding(): PdfBinding = binding

internal val PdfBinding.pdfView: PDFView get() = pdfViewer

/** The configurator's page listener (PDFView.Configurator.onPageChange). */
internal var PDFView.Configurator.pageChangeListener: OnPageChangeListener?
    get() = null
    set(value) { onPageChange(value) }

/** A failed download is logged; the screen stays as it was. */
internal fun AlertErrorMapper.present(error: Throwable) = Logger.e(error)
