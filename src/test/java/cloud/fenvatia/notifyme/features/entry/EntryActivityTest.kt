/*
 * Builds EntryActivity fresh in each test and reports which activity it starts after one pass of
 * the main looper. With no saved token it goes to AuthenActivity; with a session token saved it
 * goes to MainNavigationActivity.
 */
package cloud.fenvatia.notifyme.features.entry

import android.os.Looper
import auth.AuthStore
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start: App, then the launcher, which sends a new user to sign-in and a signed-in one to the main screen. */
@RunWith(RobolectricTestRunner::class)
class EntryActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun newUserGoesToSignIn() {
        assertEquals(AuthenActivity::class.java.name, nextActivity())
    }

    @Test
    fun signedInUserGoesToMainScreen() {
        // Saved before nextActivity builds the launcher.
        AuthStore(app).saveTokens("session", "")
        assertEquals(MainNavigationActivity::class.java.name, nextActivity())
    }

    private fun nextActivity(): String? {
        Robolectric.buildActivity(EntryActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Null when the launcher started nothing.
        return shadowOf(app).nextStartedActivity?.component?.className
    }
}
