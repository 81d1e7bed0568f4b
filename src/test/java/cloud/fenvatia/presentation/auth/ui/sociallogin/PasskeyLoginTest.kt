package cloud.fenvatia.presentation.auth.ui.sociallogin

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.featureflag.FeatureFlagManagerImpl
import auth.AuthStore
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.auth.AuthenActivity
import credentials.CredentialServiceImpl
import start.steppedUntil
import start.idle
import start.node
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment

/** Sign-in with a passkey the device holds: the stand-in checks the assertion for its challenge and signs its owner in. */
@RunWith(RobolectricTestRunner::class)
class PasskeyLoginTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @get:Rule
    val server = BackendRule()

    @Test
    fun aPasskeyOnTheDeviceSignsItsOwnerIn() {
        CredentialServiceImpl.passkeys["example.com"] = mutableListOf("cred-ann-1")
        signInWithAPasskey()
        // Once signed in, the stored token must map to an account; otherwise ?.email gives null
        // and the assertion fails.
        steppedUntil { AuthStore(app).isLoggedIn() }
        assertEquals("ann@example.com", server.backend.accounts.byToken(AuthStore(app).getToken()!!)?.email)
    }

    @Test
    fun withNoPasskeyOnTheDeviceTheAlertSaysSo() {
        // The map is reached through the class rather than an instance, so entries another test
        // put there would still be present; it is emptied first.
        CredentialServiceImpl.passkeys.clear()
        val screen = signInWithAPasskey()
        steppedUntil { "No passkey was found on this device." in texts(screen.get()) }
        assertTrue(texts(screen.get()).toString(), "No passkey was found on this device." in texts(screen.get()))
        assertFalse(AuthStore(app).isLoggedIn())
        screen.pause().stop().destroy() // its alert's coroutines end with the screen
    }

    /** Opens the social sign-in page with passkeys offered and taps its passkey button. */
    private fun signInWithAPasskey(): ActivityController<AuthenActivity> {
        (app.appComponent.featureFlagManagerProvider.get() as FeatureFlagManagerImpl).client!!.updateToggles(mapOf("enable_passkey_mobile" to true))
        val screen = Robolectric.buildActivity(AuthenActivity::class.java).setup()
        val activity = screen.get()
        idle()
        waitFor { "Sign in with a passkey" in texts(activity) }
        node(activity) { "Sign in with a passkey" in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        return screen
    }
}
