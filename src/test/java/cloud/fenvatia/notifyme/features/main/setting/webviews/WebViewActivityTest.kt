/*
 * Opens the privacy-policy row of the settings hub and checks that the single web view of the
 * started screen loads the policy's address and that the policy title is shown.
 */
package cloud.fenvatia.notifyme.features.main.setting.webviews

import android.webkit.WebView
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import start.openFromSettings
import start.views
import start.viewTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The settings hub's privacy-policy row opens the policy's web page. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @get:Rule val server = BackendRule()

    @Test
    fun policyRowOpensThePolicyPage() {
        server.signIn()
        val screen = openFromSettings(R.string.Read_User_POLICY, WebViewActivity::class.java)
        val page = views(screen.window.decorView).filterIsInstance<WebView>().single()
        // On Robolectric, url reports the address the page was asked to load, so no page has to be
        // fetched.
        assertEquals("https://www.app-site.example/privacy", page.url)
        assertTrue(RuntimeEnvironment.getApplication().getString(R.string.privacy_policy) in viewTexts(screen.window.decorView))
    }
}
