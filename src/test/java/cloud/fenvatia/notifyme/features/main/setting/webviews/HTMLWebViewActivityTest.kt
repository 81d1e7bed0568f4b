/*
 * open builds the HTML page screen with a WebViewType passed in the "EXTRA_WEBVIEW" extra. The
 * ABOUT test waits for the web view's loaded HTML to contain the article's text and checks the
 * page title. The HELP test puts the backend into maintenance first and waits for the full-page
 * alert to show it.
 */
package cloud.fenvatia.notifyme.features.main.setting.webviews

import android.content.Intent
import android.webkit.WebView
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import start.views
import start.viewTexts
import start.waitFor
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import webview.WebViewType

/** The settings' HTML pages: the article of the page asked for, as the stand-in serves it, or the stand-in's error when it fails. */
@RunWith(RobolectricTestRunner::class)
class HTMLWebViewActivityTest {
    @get:Rule val server = BackendRule()
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(type: WebViewType) = Robolectric.buildActivity(HTMLWebViewActivity::class.java,
        Intent(app, HTMLWebViewActivity::class.java).putExtra("EXTRA_WEBVIEW", type)).setup().get()

    @Test
    fun showsTheArticleFromTheServer() {
        server.signIn()
        val screen = open(WebViewType.ABOUT)
        val page = views(screen.window.decorView).filterIsInstance<WebView>().single()
        // The article is loaded as data with a base URL, not as a URL, so the shadow's
        // lastLoadDataWithBaseURL holds its HTML.
        waitFor { "Follow the places you care about" in shadowOf(page).lastLoadDataWithBaseURL.data }
        assertTrue(app.getString(R.string.page_title_settings_about) in viewTexts(screen.window.decorView))
    }

    @Test
    fun failureShowsTheAlert() {
        server.signIn()
        // Maintenance is turned on before the screen opens, so its first request already fails.
        server.backend.maintenance = true
        val screen = open(WebViewType.HELP)
        // single fails if the screen holds no FullpageAlertView or more than one.
        val alert = views(screen.window.decorView).filterIsInstance<FullpageAlertView>().single()
        waitFor { "Maintenance" in viewTexts(alert) }
    }
}
