/*
 * Shows one settings article, chosen by a serialized WebViewType extra: the privacy policy, the
 * about page or help. onCreate inflates the layout and checks each required child view in order.
 * It then builds a ListPageBinding, sets up the toolbar, picks the matching WebContentApi request
 * and its title, and subscribes to that request on the io scheduler with separate success and
 * error callbacks. A required view that is missing throws an exception instead of showing a
 * partial page.
 */
package cloud.fenvatia.notifyme.features.main.setting.webviews

import alerts.AlertErrorMapper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.base2.BaseMenuActivity
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.api.model.WebContentResponse
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import app.ui.binding.ListPageBinding
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import notify.remote.WebContentApi
import app.feed.click.LocalizedStrings
import bindingutils.ViewLookup
import app.webview.HtmlWebViewCallback
import webview.WebViewType

class HTMLWebViewActivity : BaseMenuActivity() {

  companion object {
    const val defaultValue = 0
  }

  @Inject
  lateinit var resourceProvider: LocalizedStrings

  @Inject
  lateinit var webContentService: WebContentApi

  @Inject
  lateinit var errorViewMapper: AlertErrorMapper

  lateinit var binding: ListPageBinding
  /**
   * This handler is bound to the main looper, so anything posted to it runs on the UI thread.
   */
  val handler = Handler(Looper.getMainLooper())

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Inflate the layout and look up every required child view; a missing one aborts with its resource name
    val rootView = layoutInflater.inflate(2131558442, null, false)
    // This holds the ID being checked at each step, so the exception at the end names the first
    // lookup that failed.
    var missingViewId = 2131361962
    val alertView = ViewLookup.findChildViewById(rootView, 2131361962) as FullpageAlertView?
    if (alertView != null) {
      missingViewId = 2131361996
      val appbar = ViewLookup.findChildViewById(rootView, 2131361996) as NotifyMeAppbar?
      if (appbar != null) {
        missingViewId = 2131362183
        // This ConstraintLayout is only checked for presence; it is not kept in the binding.
        if ((ViewLookup.findChildViewById(rootView, 2131362183) as ConstraintLayout?) != null) {
          val layout = rootView as ConstraintLayout
          val webView = ViewLookup.findChildViewById(rootView, 2131363607) as WebView?
          if (webView != null) {
            // The binding's contentView field is the app bar, as the cast on the next lines shows.
            binding = ListPageBinding(layout, alertView, appbar, webView, 0)
            setContentView(layout)
            (binding.contentView as NotifyMeAppbar).setupToolbar(this, true)

            // A missing extra, or a value of another type, gives null; single then stays null and
            // nothing is loaded.
            val webViewType = intent.extras?.getSerializable("EXTRA_WEBVIEW") as? WebViewType
            // This callback receives the title resource as soon as the request object is obtained,
            // before the request is subscribed.
            val setResult = HtmlWebViewCallback(this, 2)

            val single: Single<WebContentResponse>? = webViewType?.let {
              when (webViewType) {
                WebViewType.PRIVACY_POLICY -> {
                  webContentService.getPrivacyPolicyArticle().also {
                    setResult(R.string.page_title_settings_privacy_and_policy)
                  }
                }
                WebViewType.ABOUT -> {
                  webContentService.getAboutArticle().also {
                    setResult(R.string.page_title_settings_about)
                  }
                }
                WebViewType.HELP -> {
                  webContentService.getHelpArticle().also {
                    setResult(R.string.page_title_settings_help)
                  }
                }
                else -> null
              }
            }

            // subscribeOn moves the request onto an io thread. The callbacks built with codes 0
            // and 1 receive the response and the error respectively.
            single?.also {
              single.subscribeOn(Schedulers.io())
                .doOnSuccess(HtmlWebViewCallback(this, 0)::invoke)
                .doOnError(HtmlWebViewCallback(this, 1)::invoke)
                .subscribe()
            }
            // Returning here skips the throw below, which every failed lookup falls through to.
            return
          }
          // This ID is set only after the WebView lookup fails, because the WebView is the last
          // view checked.
          missingViewId = 2131363607
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingViewId))
  }
}
