package cloud.fenvatia.notifyme.features.main.video

import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import start.idle
import start.views
import start.waitFor
import start.waitForValue

/**
 * The full-screen YouTube player as a home feed row's video opens it. The player's page (YouTube's IFrame API, which
 * a WebView runs) is played by the test: it presses the page's full-screen button and reports the player ready. The
 * players load their page once the device reports its network, which the test does too.
 */
@RunWith(RobolectricTestRunner::class)
class YoutubeFullScreenActivityTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun theRowsVideoIsCuedInFullScreen() {
        server.signIn()
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        val row = waitForValue {
            val list = main.findViewById<RecyclerView>(R.id.shimmerView)
            list.measure(0, 0); list.layout(0, 0, 1080, 20000)
            views(list).filterIsInstance<YouTubePlayerView>().firstOrNull { it.tag == "https://www.youtube.com/watch?v=M7lc1UVf-VE" }
        }
        networkUp()
        shadowOf(webView(row)).webChromeClient.onShowCustomView(View(main)) {}
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == YoutubeFullScreenActivity::class.java.name }
        val screen = Robolectric.buildActivity(YoutubeFullScreenActivity::class.java, intent).setup().get()
        networkUp()
        val page = shadowOf(webView(screen.binding.root))
        assertTrue("YouTubePlayerBridge" in page.lastLoadDataWithBaseURL.data) // the player's page from the library's raw HTML
        (page.getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge).run { sendYouTubeIFrameAPIReady(); sendReady() }
        waitFor { page.lastLoadedUrl.orEmpty().startsWith("javascript:cueVideo('M7lc1UVf-VE'") }
    }

    private fun networkUp() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idle()
    }

    private fun webView(view: View) = views(view).filterIsInstance<WebView>().first()
}
