/*
 * Two flows through the settings page, each after signIn: the Profile tab of the main activity,
 * then its settings row. The first checks the expected rows and logs out through the confirmation
 * dialog. It then waits up to about ten seconds for the sign-in activity and checks that neither
 * the app nor the server still holds the token. The second opens city selection over settings and
 * checks that back returns to the settings destination. idle runs posted work between steps, so
 * each lookup sees the screen the previous step produced.
 */
package cloud.fenvatia.notifyme.features.main.setting

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import auth.AuthStore
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import start.idle
import start.views
import start.fragments
import start.viewTexts
import start.click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings hub, reached from the profile tab of the main screen, Log out from it, and back to it from a page opened over it. */
@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    @get:Rule val server = BackendRule()
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun logOutFromSettingsReturnsToSignIn() {
        // The token signIn returns is kept, so the test can later check that the server no longer
        // knows it.
        val token = server.signIn()
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        activity.navigateToPage(Main.Page.Profile())
        idle()
        activity.findViewById<View>(R.id.rowSettings).performClick()
        idle()
        // Only the shown RecyclerView is taken, since hidden lists may also be in the hierarchy.
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        // Only drawn rows have views, so the texts of the first rows are joined with those drawn
        // after scrolling to the last item.
        val rows = viewTexts(list) + list.run { scrollToPosition(adapter!!.itemCount - 1); idle(); viewTexts(this) } // the last rows, scrolled to
        for (row in listOf(R.string.FMT_LABEL_CHANGE_PASSWORD, R.string.FMT_CHANGE_LANGUAGE_TITLE, R.string.FMT_NEARBY_NOTIFICATIONS,
                R.string.Read_User_POLICY, R.string.LogOUT, R.string.FMT_VERSION, R.string.FMT_DELETE_ACCOUNT))
            assertTrue(app.getString(row) in rows)
        click(activity.window.decorView, app.getString(R.string.LogOUT))
        // The first DialogFragment among all fragments is taken as the log-out confirmation.
        val dialog = fragments(activity.supportFragmentManager).first { it is DialogFragment } as DialogFragment
        click(dialog.dialog!!.window!!.decorView, app.getString(R.string.action_logout))
        val started = mutableListOf<String?>()
        // 100 rounds of a 100 ms sleep plus idle cap the wait near ten seconds; once
        // AuthenActivity is recorded, the remaining rounds do nothing.
        repeat(100) {
            if (AuthenActivity::class.java.name !in started) {
                // Every started activity's class name is recorded, so the assertion checks that
                // sign-in was the last one.
                Thread.sleep(100); idle(); shadowOf(app).nextStartedActivity?.let { started += it.component?.className }
            }
        }
        assertEquals(AuthenActivity::class.java.name, started.lastOrNull())
        assertNull(AuthStore(app).getToken())
        // byToken returning null means the server dropped the account's session for that token.
        assertNull(server.backend.accounts.byToken(token))
    }

    @Test
    fun backFromAPageOpenedOverSettingsReturnsToSettings() {
        server.signIn()
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        // The nav host's controller is taken up front, so its current destination can be read
        // after back.
        val pages = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        activity.navigateToPage(Main.Page.Profile())
        idle()
        activity.findViewById<View>(R.id.rowSettings).performClick()
        idle()
        activity.navigateToPage(Main.Page.CitySelection()) // as the app bar's city selector does while no city is chosen
        idle()
        activity.onBackPressed()
        idle()
        // Back from city selection must land on pageSetting, not on the profile page below it.
        assertEquals(R.id.pageSetting, pages.currentDestination?.id)
    }
}
