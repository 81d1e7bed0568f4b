/*
 * Watches the web view that shows a voucher's description and hides its loading indicator once a
 * page finishes or an error is reported; on an error it also replaces the content with a blank
 * page.
 */
package app.voucher.details

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import app.ui.binding.VoucherDetailsBinding
import app.ui.search.UiUtils
import cloud.fenvatia.notifyme.features.voucher.presentation.details.VoucherDetailsActivity

class VoucherDetailsWebViewClient(
    private val descriptionFactory: () -> Unit,
    private val activity: VoucherDetailsActivity,
    private val webView: WebView
): WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The activity's binding is cast each time, so a binding of another type throws
        // ClassCastException.
        val binding = activity.binding as VoucherDetailsBinding
        UiUtils.hide(binding.voucherDescriptionLoading)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        val binding = activity.binding as VoucherDetailsBinding
        UiUtils.hide(binding.voucherDescriptionLoading)
        // This callback fires for any failed resource, not only the main page, so one failed image
        // also blanks the description.
        webView.loadUrl("about:blank")
    }
}
