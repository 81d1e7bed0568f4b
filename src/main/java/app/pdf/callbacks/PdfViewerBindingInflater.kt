/*
 * Inflates the PDF viewer layout without a parent and gathers its required views into a
 * FeedItemClickListener bundle. The views are looked up one at a time in a nested chain. The first
 * missing view stops the chain and falls through to an exception naming that view's resource.
 * Callers therefore get every view or an error, never a partial bundle.
 */
package app.pdf.callbacks

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.FeedItemClickListener
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import com.github.barteksc.pdfviewer.PDFView

object PdfViewerBindingInflater : (LayoutInflater) -> FeedItemClickListener {

    override fun invoke(inflater: LayoutInflater): FeedItemClickListener {
        // With a null parent and attachToRoot false, this returns the layout's own root, which
        // must later be a ConstraintLayout or the cast throws.
        val rootView: View = inflater.inflate(R.layout.activity_pdf_viewer, null, false)

        // Holds the ID currently being looked up, so the exception reports exactly which view was
        // absent.
        var requestedId = R.id.bottomErrorView
        rootView.findViewById<FullpageAlertView>(requestedId)?.let { bottomErrorView ->
            requestedId = R.id.cntPdfBottomActionBar
            // Both action bars must exist, but neither is passed on to the bundle.
            rootView.findViewById<ConstraintLayout>(requestedId)?.let { _ ->
                requestedId = R.id.cntPdfTopActionBar
                rootView.findViewById<ConstraintLayout>(requestedId)?.let { _ ->
                    requestedId = R.id.ivPdfCallback
                    rootView.findViewById<ImageView>(requestedId)?.let { ivPdfCallback ->
                        requestedId = R.id.ivPdfExport
                        rootView.findViewById<ImageView>(requestedId)?.let { ivPdfExport ->
                            requestedId = R.id.ivPdfOpen
                            rootView.findViewById<ImageView>(requestedId)?.let { ivPdfOpen ->
                                requestedId = R.id.ivPdfShare
                                rootView.findViewById<AppCompatImageView>(requestedId)?.let { ivPdfShare ->
                                    requestedId = R.id.pdfViewer
                                    rootView.findViewById<PDFView>(requestedId)?.let { pdfViewer ->
                                        requestedId = R.id.tvPdfTitle
                                        // Reached only when all nine lookups succeed; it returns
                                        // from invoke straight out of the nested lambdas.
                                        rootView.findViewById<AppCompatTextView>(requestedId)?.let { tvPdfTitle ->
                                            return FeedItemClickListener(
                                                rootView as ConstraintLayout,
                                                bottomErrorView,
                                                ivPdfCallback,
                                                ivPdfExport,
                                                ivPdfOpen,
                                                ivPdfShare,
                                                pdfViewer,
                                                tvPdfTitle)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if ivPdfOpen is missing, requestedId still holds R.id.ivPdfOpen and the
        // message names that resource.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(requestedId)}")
    }
}
