/*
 * Groups the export screen's views for the code that reads them. The companion's inflate is the
 * only path from a LayoutInflater, and it hands all the work to ExportProfileBindingInflater.
 */
package cloud.fenvatia.notifyme.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.profile.export.ExportProfileBindingInflater
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import com.airbnb.lottie.LottieAnimationView
import com.github.barteksc.pdfviewer.PDFView

/** Binding of res/layout/activity_export_profile.xml: the profile-export screen's alert, toolbar, PDF view and progress. */
class ActivityExportProfileBinding(
    private val rootView: ConstraintLayout,
    val alertViewExportProfile: FullpageAlertView,
    val notifymeToolbar: NotifyMeAppbar,
    val pdfView: PDFView,
    val progressExportProfile: LottieAnimationView,
) : ViewBinding {
    /**
     * The root is the constructor's ConstraintLayout, kept private so callers reach it only
     * through getRoot.
     */
    override fun getRoot(): View = rootView

    /** The toolbar as the screen names it. */
    val toolbar: NotifyMeAppbar get() = notifymeToolbar

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityExportProfileBinding = ExportProfileBindingInflater(inflater)
    }
}
