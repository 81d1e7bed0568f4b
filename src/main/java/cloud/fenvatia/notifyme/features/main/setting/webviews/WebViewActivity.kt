/*
 * Loads a web page described by a serialized TemplateWebView extra into a WebView, with a Lottie
 * loading animation and a full-page alert view. onCreate checks each required child view in order
 * and builds an AlertStateBinding. It then sets up the toolbar and, when a template is present,
 * sets the title, enables JavaScript and DOM storage, loads the URL, hides the alert view and
 * attaches the chrome and web clients. Without a template, only the toolbar is configured.
 */
package cloud.fenvatia.notifyme.features.main.setting.webviews

import alerts.AlertErrorMapper
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base2.BaseMenuActivity
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import com.airbnb.lottie.LottieAnimationView
import app.ui.binding.AlertStateBinding
import javax.inject.Inject
import bindingutils.ViewLookup
import app.webview.LoadingChromeClient
import app.webview.LoadingWebViewClient
import app.webview.TemplateWebView

class WebViewActivity : BaseMenuActivity() {

  @Inject
  lateinit var errorViewMapper: AlertErrorMapper

  /**
   * This flag starts false and is public, so objects holding this activity, such as the web client
   * below, can read or set it.
   */
  var hasError = false
  lateinit var binding: AlertStateBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Inflate the layout and look up every required child view; a missing one aborts with its resource name
    val rootView = layoutInflater.inflate(2131558451, null, false)
    var missingViewId = 2131361965
    val alertView = ViewLookup.findChildViewById(rootView, 2131361965) as FullpageAlertView?
    if (alertView != null) {
      missingViewId = 2131362000
      val appbar = ViewLookup.findChildViewById(rootView, 2131362000) as NotifyMeAppbar?
      if (appbar != null) {
        missingViewId = 2131362199
        // This ConstraintLayout and the SwipeRefreshLayout below are only checked for presence;
        // neither is stored in the binding.
        if ((ViewLookup.findChildViewById(rootView, 2131362199) as ConstraintLayout?) != null) {
          missingViewId = 2131362885
          val loadingView = ViewLookup.findChildViewById(rootView, 2131362885) as LottieAnimationView?
          if (loadingView != null) {
            missingViewId = 2131362963
            if ((ViewLookup.findChildViewById(rootView, 2131362963) as SwipeRefreshLayout?) != null) {
              val layout = rootView as ConstraintLayout
              val webView = ViewLookup.findChildViewById(rootView, 2131363608) as WebView?
              if (webView != null) {
                // The casts that follow show how the binding's fields are used: imageView is the
                // app bar, titleView is the Lottie view and subtitleView is the WebView.
                binding = AlertStateBinding(layout, alertView, appbar, loadingView, webView, 0)
                setContentView(layout)

                // The result is null when the extra is absent or holds another type, and the page
                // then stays blank.
                val template = intent.extras?.getSerializable("EXTRA_WEBVIEW") as? TemplateWebView

                (binding.imageView as NotifyMeAppbar).setupToolbar(this, true)
                if (template != null) {
                  (binding.imageView as NotifyMeAppbar).setTitle(getText(template.title))
                  (binding.subtitleView as WebView).settings.javaScriptEnabled = true
                  (binding.subtitleView as WebView).settings.domStorageEnabled = true

                  (binding.subtitleView as WebView).loadUrl(template.url)
                  (binding.alertView as FullpageAlertView).visibility = View.GONE
                  (binding.subtitleView as WebView).apply {
                    // The chrome client gets only the Lottie view, while the web client gets the
                    // whole binding and this activity.
                    webChromeClient = LoadingChromeClient(binding.titleView as LottieAnimationView)
                    webViewClient = LoadingWebViewClient(binding, this@WebViewActivity)
                  }
                }
                // Returning here skips the throw below, which is reached only when a lookup has
                // failed.
                return
              }
              missingViewId = 2131363608
            }
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingViewId))
  }
}
