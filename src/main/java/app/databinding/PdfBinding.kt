package app.databinding

/** The PDF viewer screen's binding (activity_pdf_viewer) under the name UiEventLambda 10 casts it to. */
typealias PdfBinding = app.ui.binding.FeedItemClickListener
