package cloud.fenvatia.presentation.auth.ui.login

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import auth.AuthStore
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.notifyme.fcm.PushNotificationService
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import start.nodes
import start.texts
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

/** Sign-in with e-mail and password on the sign-in screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @get:Rule
    val server = BackendRule()

    @Before
    fun setUp() {
        Robolectric.setupService(PushNotificationService::class.java).onNewToken("device-token")
    }

    @Test
    fun rightPasswordSignsInAndOpensTheMainScreen() {
        val activity = signIn("ann@example.com", "Secret123")
        assertEquals(MainNavigationActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(AuthStore(app).isLoggedIn())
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
        idle()
        node(activity) { "Email" in it.texts() && it.config.getOrNull(SemanticsProperties.EditableText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(email))
        node(activity) { "Password" in it.texts() && it.config.getOrNull(SemanticsProperties.EditableText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(password))
        idle()
        node(activity) { "Sign in" in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        repeat(100) {
            idle()
            if (AuthStore(app).isLoggedIn() || "Generic error label" in texts(activity)) return activity
            Thread.sleep(50)
        }
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun node(activity: Activity, test: (SemanticsNode) -> Boolean) = nodes(activity).first(test)
}
