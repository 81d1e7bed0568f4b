/*
 * Wraps the inflated voucher-details layout and finds each view by id while the binding is
 * constructed, so every field is set once and later uses are plain reads. inflate inflates
 * fragment_voucher_detail with no parent, and the nested Buttons holder does the same lookups
 * inside the included button row.
 */
package cloud.fenvatia.notifyme.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar

/** Binding of res/layout/fragment_voucher_detail.xml: the voucher details screen (VoucherDetailsActivity). */
class FragmentVoucherDetailBinding(private val rootView: ViewGroup) : ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * The lookups run in property order during construction, and an id missing from the layout
     * gives null, which fails against the non-null field type.
     */
    val toolbar: NotifyMeAppbar = rootView.findViewById(R.id.toolbar)
    val image: ImageView = rootView.findViewById(R.id.image)
    val placeName: TextView = rootView.findViewById(R.id.placeName)
    val title: TextView = rootView.findViewById(R.id.title)
    val subtitle: TextView = rootView.findViewById(R.id.subtitle)
    val notice: TextView = rootView.findViewById(R.id.notice)
    val badge: TextView = rootView.findViewById(R.id.badge)
    val translatedLabel: TextView = rootView.findViewById(R.id.translatedLabel)
    val translationToggle: TextView = rootView.findViewById(R.id.translationToggle)
    val tvRedeemed: TextView = rootView.findViewById(R.id.tvRedeemed)
    val webView: WebView = rootView.findViewById(R.id.webView)
    val voucherDescriptionLoading: ProgressBar = rootView.findViewById(R.id.voucherDescriptionLoading)
    /**
     * Buttons searches only under the included row, so its two ids are resolved there and not
     * elsewhere on the screen.
     */
    val voucherButtons = Buttons(rootView.findViewById(R.id.voucherButtons))

    /** The included row of the voucher's use and save-for-later buttons. */
    class Buttons(val root: ViewGroup) {
        val actionButton: TextView = root.findViewById(R.id.actionButton)
        val saveForLater: TextView = root.findViewById(R.id.saveForLater)
    }

    companion object {
        /**
         * With no parent, the root comes back unattached, and the caller decides where it goes.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentVoucherDetailBinding =
            FragmentVoucherDetailBinding(inflater.inflate(R.layout.fragment_voucher_detail, null, false) as ViewGroup)
    }
}
