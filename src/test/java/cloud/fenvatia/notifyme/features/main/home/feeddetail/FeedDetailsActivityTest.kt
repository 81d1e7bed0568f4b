/*
 * Three flows of the feed details screen, each after signIn against the backend that BackendRule
 * runs. The first opens details from a home list row and waits for the title, body and loaded
 * content. It then fakes a long press on an image in the web view and checks the DownloadManager
 * request. The second builds the screen from an intent, as a push tap hands it on, and follows the
 * unseen-notifications dialog to the place details. The third reopens the same intent after the
 * backend stops. rows supplies the home list's drawn rows and scrolls the list on each call.
 */
package cloud.fenvatia.notifyme.features.main.home.feeddetail

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.feed.ui2.HomeFragment
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.FeedDetailsById
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import details.PlaceNotificationsDialog
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowWebView
import start.fragments
import start.started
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
        // Each poll calls rows, which scrolls half a list height, so a row further down comes into
        // view over successive polls until its title matches.
        waitForValue { rows(home).firstOrNull { "New opening hours" in viewTexts(it) } }.performClick()
        val details = started(FeedDetailsActivity::class.java)
        // The expected body is read from the backend's stored feed 1 of the first account, under
        // "original" and then "body".
        val body = (server.backend.feeds.feedOf(server.backend.accounts.all.first(), 1)!!["original"] as Map<*, *>)["body"]
        waitFor { viewTexts(details.window.decorView).containsAll(listOf("New opening hours", body)) }
        // Loading counts as done when the content is visible and the shimmer is not.
        waitFor { details.binding.rootFeedDetailsContent.visibility == View.VISIBLE && details.binding.rootFeedDetailsShimmer.root.visibility != View.VISIBLE }
        // A long press on an image in the body offers Download (the host's web view draws nothing: the image hit is set)
        val image = "https://example.com/media/opening-hours.jpg"
        // Robolectric's web view draws nothing, so the long-pressed image is supplied as an
        // IMAGE_TYPE hit result.
        shadowOf(details.binding.incNotificationMainNotification.webView)
            .setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image))
        shadowOf(details.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // No context menu is shown; the item is selected on the activity directly, after the hit
        // result and permission are in place.
        details.onContextItemSelected(RoboMenuItem(10000))
        val downloads = shadowOf(details.getSystemService(DownloadManager::class.java))
        val download = shadowOf(downloads.getRequest(0))
        // Comparing a pair reports both the URI and the file name in one failure;
        // "opening-hours.jpg" is the last path segment of the image URL.
        assertEquals(Uri.parse(image) to "opening-hours.jpg", download.uri to download.destination.lastPathSegment)
    }

    @Test
    fun detailsOfAPlaceWithUnseenNotificationsOfferToOpenThePlace() {
        server.signIn()
        // as a push's tap hands it on when the place has more unseen notifications
        val tap = Intent(RuntimeEnvironment.getApplication(), FeedDetailsActivity::class.java).putExtra("NOTIFYME_NAV_ACTION_KEY", FeedDetailsById(1, 1, "Riverside Café", true))
        // The intent is built directly, with no main activity behind it, and carries its
        // FeedDetailsById under the key "NOTIFYME_NAV_ACTION_KEY".
        val details = Robolectric.buildActivity(FeedDetailsActivity::class.java, tap).setup().get()
        // The dialog fragment is looked up by its TAG, and the poll waits until its dialog has
        // been created.
        val dialog = waitForValue { (details.supportFragmentManager.findFragmentByTag(PlaceNotificationsDialog.TAG) as PlaceNotificationsDialog?)?.dialog }
        // The expected sub header is the app's string with the place name formatted in.
        assertEquals(details.getString(R.string.dialog_message_navigate_to_unseen_notifications, "Riverside Café"), dialog.findViewById<TextView>(R.id.sub_header).text.toString())
        dialog.findViewById<View>(R.id.optn2).performClick()
        // Once the second option is tapped, the next started activity must be
        // PlaceDetailsActivity.
        assertEquals(PlaceDetailsActivity::class.java.name, waitForValue { shadowOf(details).nextStartedActivity }.component?.className)
    }

    @Test
    fun detailsOpenedAgainWithoutTheServerShowTheStoredNotificationAndTheFailure() {
        server.signIn()
        val home = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        waitForValue { rows(home).firstOrNull { "New opening hours" in viewTexts(it) } }.performClick()
        val first = started(FeedDetailsActivity::class.java)
        waitFor { "New opening hours" in viewTexts(first.window.decorView) }
        // The backend is stopped only after the first screen has loaded, so the second screen can
        // rely only on what the first stored.
        server.backend.stop()
        // Reusing first.intent reopens the same notification.
        val details = Robolectric.buildActivity(FeedDetailsActivity::class.java, first.intent).setup().get()
        // Both the stored title and a snackbar's text view must be present at the same time.
        waitFor { "New opening hours" in viewTexts(details.window.decorView) && details.window.decorView.findViewById<View?>(com.google.android.material.R.id.snackbar_text) != null }
    }

    /** The rows the list has drawn; each call scrolls it on, as a user does, to the rows below. */
    private fun rows(home: FragmentActivity): List<View> {
        // This is null while no HomeFragment has a view yet, and the poll then retries.
        val list = fragments(home.supportFragmentManager).filterIsInstance<HomeFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.shimmerView)
        // The rows are collected before the scroll, so each call returns what was drawn and leaves
        // the next rows for the next call; the result is empty when the list is not found.
        return list?.let { (0 until it.childCount).map(it::getChildAt) }.orEmpty().also { list?.scrollBy(0, list.height / 2) }
    }
}
