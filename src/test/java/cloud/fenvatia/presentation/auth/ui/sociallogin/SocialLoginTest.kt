package cloud.fenvatia.presentation.auth.ui.sociallogin

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import auth.AuthStore
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.notifyme.fcm.PushNotificationService
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import googlecredential.GoogleAccount
import googlecredential.GoogleIdTokenFetcher
import start.idle
import start.node
import start.steppedUntil
import start.texts
import start.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-in with Google on the social sign-in page: the app hands the provider's ID token to the backend stand-in, which signs its account up. */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @get:Rule
    val server = BackendRule()

    @Test
    fun aNewGoogleAccountSignsUpAndOpensTheMainScreen() {
        val activity = signInWithGoogle(GoogleAccount("google-sub-7", "dan@example.com", "Dan", "Stone"))
        steppedUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainNavigationActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        val account = server.backend.accounts.byToken(AuthStore(app).getToken()!!)!!
        assertEquals("dan@example.com" to "Dan", account.email to account.firstName)
        assertTrue("2:google-sub-7" in account.social)
    }

    @Test
    fun aGoogleAccountWhoseEmailIsTakenIsRefused() {
        val activity = signInWithGoogle(GoogleAccount("google-sub-8", "ann@example.com", "Ann", "Other"))
        steppedUntil { "Incorrect account msg" in texts(activity) }
        assertTrue(texts(activity).toString(), "Incorrect account msg" in texts(activity))
        assertFalse(AuthStore(app).isLoggedIn())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    /** Opens the social sign-in page of the sign-in screen and taps its Google button, with [account] on the device. */
    private fun signInWithGoogle(account: GoogleAccount): Activity {
        GoogleIdTokenFetcher.accounts.apply { clear() }.add(account)
        Robolectric.setupService(PushNotificationService::class.java).onNewToken("device-token")
        val activity = Robolectric.buildActivity(AuthenActivity::class.java).setup().get()
        idle()
        Navigation.findNavController(activity, R.id.main_navigation_host_fragment).navigate(R.id.navigation_social_login)
        waitFor { "Continue with Google" in texts(activity) }
        node(activity) { "Continue with Google" in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        return activity
    }
}
