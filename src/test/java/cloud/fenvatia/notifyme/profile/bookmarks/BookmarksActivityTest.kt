package cloud.fenvatia.notifyme.profile.bookmarks

import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.idle
import start.views
import start.viewTexts
import start.waitFor

/** The bookmarks screen of the profile tab, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BookmarksActivityTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun aBookmarkedNotificationShowsInTheNotificationsTab() {
        val token = server.signIn()
        val request = Request.Builder().url(server.backend.url + "notifications/1/bookmark").header("Authorization", "Bearer $token")
            .patch("""{"isBookmark":1}""".toRequestBody()).build()
        OkHttpClient().newCall(request).execute().close()

        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        idle()
        main.findViewById<BottomNavigationView>(R.id.btm_nav_main).selectedItemId = R.id.pageProfile
        waitFor { main.findViewById<View?>(R.id.rowBookmarks) != null }
        main.findViewById<View>(R.id.rowBookmarks).performClick()
        idle()
        val bookmarks = Robolectric.buildActivity(
            Class.forName(shadowOf(main).nextStartedActivity.component!!.className) as Class<Activity>,
        ).setup().get()
        val pager = views(bookmarks.window.decorView).filterIsInstance<ViewPager>().first()
        pager.currentItem = 1
        waitFor { views(pager).any { "New opening hours" in viewTexts(it) } }
    }
}
