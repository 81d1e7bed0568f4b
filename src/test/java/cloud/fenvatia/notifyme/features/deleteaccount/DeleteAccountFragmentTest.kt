/*
 * Signs in before each test, then drives the settings page of a MainNavigationActivity through
 * delete(). delete() scrolls to the settings list's last row, taps the delete-account row, types
 * the password, presses delete and confirms in the dialog. The right password must end on
 * AuthenActivity, with the account gone from the backend and no token stored. A wrong one must
 * show its alert and keep the account. Both tests poll up to 100 rounds of sleep and idle, since
 * the request completes off the main thread.
 */
package cloud.fenvatia.notifyme.features.deleteaccount

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import auth.AuthStore
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import start.idle
import start.fragments
import start.viewTexts
import start.click
import start.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The delete-account page, opened from the settings' delete-account row, against the stand-in's account. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountFragmentTest {
    @get:Rule val server = BackendRule()
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * Re-read on each use, which is why the deletion test keeps its own reference before deleting.
     */
    private val account get() = server.backend.accounts.all.first()

    @Before fun signIn() { server.signIn() }

    @Test
    fun rightPasswordDeletesTheAccountAndReturnsToSignIn() {
        // Captured before deleting, because account would read the list again afterwards.
        val deleted = account
        val activity = delete("Secret123")
        val started = mutableListOf<String?>()
        // Up to 100 rounds of 100 ms. Each round records any newly started activity, and the
        // polling body is skipped once AuthenActivity is among them.
        repeat(100) {
            if (AuthenActivity::class.java.name !in started) {
                Thread.sleep(100); idle(); shadowOf(app).nextStartedActivity?.let { started += it.component?.className }
            }
        }
        // The last activity recorded must be sign-in.
        assertEquals(AuthenActivity::class.java.name, started.lastOrNull())
        assertTrue(deleted !in server.backend.accounts.all)
        assertNull(AuthStore(app).getToken())
        activity.finish()
    }

    @Test
    fun wrongPasswordShowsItsAlertAndKeepsTheAccount() {
        val activity = delete("Wrong123")
        val message = app.getString(R.string.alert_deleteAccount_wrongPassword)
        repeat(100) { if (message !in viewTexts(activity.window.decorView)) { Thread.sleep(100); idle() } }
        assertTrue(message in viewTexts(activity.window.decorView))
        // The account is still first in the list with its email unchanged.
        assertTrue(account.email == "ann@example.com")
    }

    private fun delete(password: String): MainNavigationActivity {
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        activity.navigateToPage(Main.Page.Setting())
        idle()
        // The delete-account row is the list's last. It only gets a view once scrolled to, and
        // click needs that view.
        views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }.run { scrollToPosition(adapter!!.itemCount - 1) } // its last row
        idle()
        click(activity.window.decorView, app.getString(R.string.FMT_DELETE_ACCOUNT))
        // Found on the activity because the click above opened the delete-account page inside it.
        activity.findViewById<TextView>(R.id.etDeleteAccountPassword).text = password
        activity.findViewById<View>(R.id.btnDeleteAccount).performClick()
        idle()
        // The confirmation dialog has its own window, so the click searches that window's decor
        // view, not the activity's.
        val dialog = fragments(activity.supportFragmentManager).first { it is DialogFragment } as DialogFragment
        click(dialog.dialog!!.window!!.decorView, app.getString(R.string.button_title_delete))
        return activity
    }
}
