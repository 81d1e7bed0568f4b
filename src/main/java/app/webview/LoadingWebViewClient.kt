/*
 * Switches between a `WebView` and a full-page alert view across the page-load lifecycle, using
 * `activity.hasError` as a flag shared by all callbacks. `onPageStarted` clears the flag. A
 * main-frame error sets it, hides the `WebView` and shows the alert with an icon state mapped from
 * the error. `onLoadResource` and `onPageFinished` hide the alert or show the `WebView` only while
 * the flag is clear. As a result, a failed page keeps its error screen until the next page starts
 * loading.
 */
package app.webview

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.AlertStateBinding
import cloud.fenvatia.notifyme.api.model.AppError
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import cloud.fenvatia.notifyme.features.main.setting.webviews.WebViewActivity
import logging.Logger

class LoadingWebViewClient(
    val views: AlertStateBinding,
    val activity: WebViewActivity
) : WebViewClient() {
    override fun onLoadResource(view: WebView?, url: String?) {
        Logger.log(
            "On load resource"
        )
        super.onLoadResource(view, url)
        // This check stops a resource load that arrives after a main-frame error from hiding the
        // error screen.
        if (!activity.hasError) (views.alertView as FullpageAlertView).visibility = View.GONE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Logger.log(
            "On page finish"
        )
        super.onPageFinished(view, url)
        if (!activity.hasError) (views.subtitleView as WebView).visibility = View.VISIBLE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Logger.log("On page start")
        super.onPageStarted(view, url, favicon)
        // The flag is reset here so the next page's resource and finish callbacks can restore the
        // normal view.
        activity.hasError = false
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Errors for sub-resources, and calls with a null request, change nothing; only a failed
        // main frame replaces the page.
        if (request?.isForMainFrame == true) {
            activity.hasError = true
            (views.subtitleView as WebView).visibility = View.GONE
            (views.alertView as FullpageAlertView).visibility = View.VISIBLE
            val errorPresenter = activity.errorViewMapper
            val alertView = views.alertView as FullpageAlertView
            val webView = views.subtitleView as WebView
            // The error is wrapped together with the `WebView` and mapped to an icon state before
            // the alert shows it.
            alertView.show(
                errorPresenter.errorViewMapper.toIconState(
                    AppError.WebViewError(error, webView)
                )
            )
        }
    }
}
