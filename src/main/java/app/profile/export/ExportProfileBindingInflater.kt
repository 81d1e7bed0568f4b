/*
 * Inflates the export-profile layout and builds its binding after looking up four required child
 * views in order: alert view, toolbar, PDF view and progress animation. i always holds the id
 * currently being looked up, so when a lookup returns null the thrown NullPointerException names
 * that view's resource.
 */
package app.profile.export

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.view.ViewFinder
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import cloud.fenvatia.notifyme.databinding.ActivityExportProfileBinding
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import com.airbnb.lottie.LottieAnimationView
import com.github.barteksc.pdfviewer.PDFView

object ExportProfileBindingInflater : (LayoutInflater) -> ActivityExportProfileBinding {

    override fun invoke(inflater: LayoutInflater): ActivityExportProfileBinding {

        // Inflated without a parent and unattached, so the caller decides where the root goes.
        val root = inflater.inflate(R.layout.activity_export_profile, null, false)

        var i = R.id.alertViewExportProfile

        val di: FullpageAlertView? = ViewFinder.findView<FullpageAlertView>(root, i)
        if (di != null) {

            i = R.id.notifymeToolbar

            val nm: NotifyMeAppbar? = ViewFinder.findView<NotifyMeAppbar>(root, i)
            if (nm != null) {

                i = R.id.pdfView

                val pdf: PDFView? = ViewFinder.findView<PDFView>(root, i)
                if (pdf != null) {

                    i = R.id.progressExportProfile

                    val p: LottieAnimationView? = ViewFinder.findView<LottieAnimationView>(root, i)
                    if (p != null) {
                        // The root must be a ConstraintLayout; any other root type fails this
                        // cast.
                        return ActivityExportProfileBinding(root as ConstraintLayout, di, nm, pdf, p)
                    }
                }
            }
        }
        // For example, if the PDF view is absent, i still equals R.id.pdfView here and its
        // resource name ends up in the message.
        val n = root.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(n))
    }
}
