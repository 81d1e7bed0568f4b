package cloud.fenvatia.notifyme.features.main.home.feeddetail

import android.Manifest
import android.app.DownloadManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.feed.ui2.HomeFragment
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowWebView
import start.fragments
import start.viewTexts
import start.waitFor
import start.waitForValue

/** The details of a home feed notification, opened from its row. */
@RunWith(RobolectricTestRunner::class)
class FeedDetailsActivityTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun aRowOpensItsDetailsWhoseBodyImageDownloads() {
        server.signIn()
        val home = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        waitForValue { rows(home).firstOrNull { "New opening hours" in viewTexts(it) } }.performClick()
        val opened = waitForValue {
            generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == FeedDetailsActivity::class.java.name }
        }
        val details = Robolectric.buildActivity(FeedDetailsActivity::class.java, opened).setup().get()
        val body = (server.backend.feeds.feedOf(server.backend.accounts.all.first(), 1)!!["original"] as Map<*, *>)["body"]
        waitFor { viewTexts(details.window.decorView).containsAll(listOf("New opening hours", body)) }
        // A long press on an image in the body offers Download (the host's web view draws nothing: the image hit is set)
        val image = "https://example.com/media/opening-hours.jpg"
        shadowOf(details.binding.incNotificationMainNotification.webView)
            .setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image))
        shadowOf(details.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        details.onContextItemSelected(RoboMenuItem(10000))
        val downloads = shadowOf(details.getSystemService(DownloadManager::class.java))
        val download = shadowOf(downloads.getRequest(0))
        assertEquals(Uri.parse(image) to "opening-hours.jpg", download.uri to download.destination.lastPathSegment)
    }

    private fun rows(home: FragmentActivity): List<View> {
        val list = fragments(home.supportFragmentManager).filterIsInstance<HomeFragment>().firstOrNull()?.view?.findViewById<ViewGroup>(R.id.shimmerView)
        return list?.let { (0 until it.childCount).map(it::getChildAt) }.orEmpty()
    }
}
