/*
 * Signs in an account that the backend marks as not allowed, through the real sign-in screen and
 * with the boi_alpha_test toggle on, and follows the app to the access-restricted screen. The
 * sign-in helper only waits until an activity has been started. The test then takes that intent
 * and builds the screen from it, so the screen gets the same extras the app sent. Tapping its Ok
 * button must finish the screen, clear the stored sign-in and start the sign-in screen again.
 */
package cloud.fenvatia.presentation.auth.ui.notallowaccess

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.featureflag.FeatureFlagManagerImpl
import auth.AuthStore
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.notifyme.fcm.PushNotificationService
import start.idle
import start.node
import start.openLogin
import start.submitLogin
import start.texts
import start.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An account the location helper refuses: after sign-in the access-restricted screen shows, and its button signs out. */
@RunWith(RobolectricTestRunner::class)
class NotAllowAccessActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @get:Rule
    val server = BackendRule()

    @Test
    fun aRefusedAccountSeesTheScreenAndItsButtonSignsOut() {
        Robolectric.setupService(PushNotificationService::class.java).onNewToken("device-token")
        // The !! throws unless the backend already holds this login. The flag is set before
        // sign-in so that the refusal is in place when the login is checked.
        server.backend.accounts.byLogin("ann@example.com")!!.notAllowed = true
        (app.appComponent.featureFlagManagerProvider.get() as FeatureFlagManagerImpl).client!!.updateToggles(mapOf("boi_alpha_test" to true))
        signIn("ann@example.com", "Secret123")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NotAllowAccessActivity::class.java.name, intent?.component?.className)

        val activity = Robolectric.buildActivity(NotAllowAccessActivity::class.java, intent).setup().get()
        idle()
        assertTrue(texts(activity).toString(), "Confirm not allow message" in texts(activity))
        node(activity) { "Ok" in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        waitFor { activity.isFinishing }
        assertTrue(!AuthStore(app).isLoggedIn())
        assertEquals(AuthenActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    private fun signIn(email: String, password: String) {
        val activity = Robolectric.buildActivity(AuthenActivity::class.java).setup().get()
        openLogin(activity)
        submitLogin(activity, email, password)
        // This only peeks and does not take the intent, so the caller can still read it with
        // nextStartedActivity.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
    }
}
