/*
 * Tests sign-in on the authentication activity against the rule's backend. Before each test, a
 * device token is handed to the push service. signIn opens the login page, submits the
 * credentials, then idles the main looper up to 100 times, 50 ms apart, until the store reports a
 * login or the error label shows, so both outcomes can be checked afterwards. A success must start
 * the main screen with a Home page in its parcelled navigation action; a failure starts nothing
 * and leaves the store signed out.
 */
package cloud.fenvatia.presentation.auth.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Looper
import auth.AuthStore
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.fcm.PushNotificationService
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.entry.EntryActivity
import start.destination
import start.openLogin
import start.started
import start.submitLogin
import start.texts
import start.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Sign-in with e-mail and password on the sign-in screen's login page, opened from its first, social page, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @get:Rule
    val server = BackendRule()

    @Before
    fun setUp() {
        // Runs before each test, so a device token has been handed over before any sign-in starts.
        Robolectric.setupService(PushNotificationService::class.java).onNewToken("device-token")
    }

    @Test
    fun rightPasswordSignsInAndOpensTheMainScreen() {
        val activity = signIn("ann@example.com", "Secret123")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainNavigationActivity::class.java.name, intent?.component?.className)
        // Android parcels the intent, with the login page's arguments on its home page, to start the main screen
        val parcel = Parcel.obtain().apply { intent.writeToParcel(this, 0); setDataPosition(0) }
        // The extras class loader is set to Main's so that the Main navigation action can be
        // rebuilt from the extras.
        val parcelled = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(Main::class.java.classLoader) }
        assertTrue(parcelled.getParcelableExtra<Main>("NOTIFYME_NAV_ACTION_KEY")!!.page is Main.Page.Home)
        assertTrue(AuthStore(app).isLoggedIn())
    }

    @Test
    fun aNewUserStartsOnTheSocialPageAndBackFromTheLoginReturnsToIt() {
        // With no one signed in, starting from the entry activity leads to the authentication
        // activity.
        Robolectric.buildActivity(EntryActivity::class.java).setup()
        val activity = started(AuthenActivity::class.java)
        val social = listOf("Continue with Facebook", "Continue with Google", "Continue with Apple", "Sign in with your phone number")
        waitFor { texts(activity).containsAll(social) }
        openLogin(activity)
        activity.onBackPressed()
        // Back must pop to the registration destination rather than close the activity, which the
        // assertFalse below checks.
        waitFor { destination(activity) == R.id.navigation_registration && texts(activity).containsAll(social) }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStaysSignedOut() {
        val activity = signIn("ann@example.com", "Wrong123")
        assertTrue(texts(activity).toString(), "Generic error label" in texts(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(!AuthStore(app).isLoggedIn())
    }

    private fun signIn(email: String, password: String): Activity {
        val activity = Robolectric.buildActivity(AuthenActivity::class.java).setup().get()
        openLogin(activity)
        submitLogin(activity, email, password)
        // At most 100 rounds of 50 ms, about five seconds; after that, the activity is returned
        // whatever its state, so the test's assertions report it.
        repeat(100) {
            idle()
            if (AuthStore(app).isLoggedIn() || "Generic error label" in texts(activity)) return activity
            Thread.sleep(50)
        }
        return activity
    }

    /**
     * Runs everything queued on the main looper, where the screen's updates are posted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
