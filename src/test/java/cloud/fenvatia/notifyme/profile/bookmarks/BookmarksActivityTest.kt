/*
 * Signs in, bookmarks notification 1 over HTTP with the returned token, then opens the bookmarks
 * screen from the profile row and checks that each pager page shows its bookmarked item. After a
 * tap on the place, it asks the backend for the bookmarked places with the same token, to confirm
 * that the place is still among them.
 */
package cloud.fenvatia.notifyme.profile.bookmarks

import androidx.viewpager.widget.ViewPager
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.click
import start.openProfileRow
import start.started
import start.views
import start.viewTexts
import start.waitFor

/** The bookmarks screen of the profile tab, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BookmarksActivityTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun theBookmarkedNotificationAndPlaceShowInTheirTabs() {
        val token = server.signIn()
        // The PATCH body sets isBookmark to 1 for notification 1, sent with the signed-in token.
        val request = Request.Builder().url(server.backend.url + "notifications/1/bookmark").header("Authorization", "Bearer $token")
            .patch("""{"isBookmark":1}""".toRequestBody()).build()
        // execute() is synchronous, so the bookmark exists before the screen opens; close()
        // releases the response, whose body is never read.
        OkHttpClient().newCall(request).execute().close()

        openProfileRow(R.id.rowBookmarks)
        val bookmarks = started(BookmarksActivity::class.java)
        val pager = views(bookmarks.window.decorView).filterIsInstance<ViewPager>().first()
        // Page 1 holds the notifications; waitFor polls until some view under the pager shows the
        // bookmarked notification's text.
        pager.currentItem = 1
        waitFor { views(pager).any { "New opening hours" in viewTexts(it) } }
        // the places tab: the place that Ann bookmarked
        pager.currentItem = 0
        waitFor { views(pager).any { "Harbor Fitness" in viewTexts(it) } }
        // a tap on the place's name leaves its bookmark
        click(pager, "Harbor Fitness")
        val places = Request.Builder().url(server.backend.url + "v1.2/places?isBookmark=1").header("Authorization", "Bearer $token").build()
        // use closes the response once its body is read; body!! fails the test if the response has
        // no body.
        assertTrue("Harbor Fitness" in OkHttpClient().newCall(places).execute().use { it.body!!.string() })
    }
}
