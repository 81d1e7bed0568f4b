// R8-merged Runnable of the app under the name io.sentry.cache.e_2: [kind] picks the job, [first] and [second] are
// what it captured. Kind 7 puts an article's HTML into HTMLWebViewActivity's web view; kind 12 (StartupCallable)
// starts Facebook's app-event logger, a sign-in service that has only a stand-in here, so it does nothing.
package io.sentry.cache

import android.webkit.WebView
import cloud.fenvatia.notifyme.features.main.setting.webviews.HTMLWebViewActivity

class e_2(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        if (kind == 7) {
            val webView = (first as HTMLWebViewActivity).binding.footerView as WebView
            webView.loadDataWithBaseURL(null, second as String, "text/html", "UTF-8", null)
        }
    }
}
