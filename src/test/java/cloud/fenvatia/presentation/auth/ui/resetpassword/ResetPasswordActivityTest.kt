package cloud.fenvatia.presentation.auth.ui.resetpassword

import android.app.Activity
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import auth.AuthStore
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.notifyme.fcm.PushNotificationService
import cloud.fenvatia.notifyme.features.entry.EntryActivity
import cloud.fenvatia.notifyme.base.navigation.to.ResetPassword
import start.steppedUntil
import start.idle
import start.linkIntent
import start.node
import start.nodes
import start.openLogin
import start.started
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

/**
 * A new password from the screen that a reset link opens for a signed-out user: a short or unmatched one is marked;
 * typed twice, the stand-in's account takes it, and it signs in.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordActivityTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun aShortOrUnmatchedPasswordIsMarkedAndTheNewOneTypedTwiceReplacesTheOldOne() {
        val activity = open(server.backend.accounts.sendOtp("ann@example.com", null))
        type(activity, "short", "short")
        waitFor { error(activity, 0) }
        assertTrue(!error(activity, 1))
        type(activity, "NewSecret9", "NewSecret8")
        waitFor { error(activity, 1) }
        assertTrue(!error(activity, 0))

        type(activity, "NewSecret9", "NewSecret9")
        node(activity) { activity.getString(R.string.action_reset_password) in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        steppedUntil { "Password changed" in texts(activity) }
        assertEquals("NewSecret9", server.backend.accounts.byLogin("ann@example.com")!!.password)
        assertTrue(texts(activity).toString(), "Password changed" in texts(activity))

        Robolectric.setupService(PushNotificationService::class.java).onNewToken("device-token")
        val login = Robolectric.buildActivity(AuthenActivity::class.java).setup().get()
        openLogin(login)
        submitLogin(login, "ann@example.com", "NewSecret9")
        waitFor { AuthStore(RuntimeEnvironment.getApplication()).isLoggedIn() }
    }

    /** Whether the form's [index]th password field shows the app's validation error. */
    private fun error(activity: Activity, index: Int) = fields(activity)[index].config.getOrNull(SemanticsProperties.Error) != null

    /** The screen as the reset link opens it for a signed-out user, through the launcher as Android opens a link. */
    private fun open(code: String): Activity {
        Robolectric.buildActivity(EntryActivity::class.java, linkIntent("https://links.example/reset-password?code=$code&username=ann%40example.com")).setup()
        val activity = started(ResetPasswordActivity::class.java)
        assertEquals(ResetPassword(code, "ann@example.com"), activity.intent.getParcelableExtra<ResetPassword>("NOTIFYME_NAV_ACTION_KEY"))
        waitFor { fields(activity).size == 2 }
        return activity
    }

    private fun fields(activity: Activity): List<SemanticsNode> =
        nodes(activity).filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }

    /** Types both passwords; the form's state is written outside composition, so its change is announced as Compose's test rule does. */
    private fun type(activity: Activity, password: String, confirmation: String) {
        fields(activity)[0].config[SemanticsActions.SetText].action!!(AnnotatedString(password))
        fields(activity)[1].config[SemanticsActions.SetText].action!!(AnnotatedString(confirmation))
        Snapshot.sendApplyNotifications()
        idle()
    }
}
