package cloud.fenvatia.presentation.auth.ui.register

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.Navigation
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.auth.AuthenActivity
import start.nodes
import start.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-up with e-mail and password: the code the stand-in sent is checked on the code screen. */
@RunWith(RobolectricTestRunner::class)
class RegisterFragmentTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun wrongCodeShowsTheErrorAndTheRightOneGoesOnToTheAccountDetails() {
        val activity = codeScreen("new@example.com")
        val code = server.backend.accounts.lastOtp("new@example.com")!!
        enterCode(activity, if (code == "1111") "2222" else "1111")
        waitFor { "Error code was wrong" in texts(activity) }
        assertTrue(texts(activity).toString(), "Error code was wrong" in texts(activity))
        assertEquals(R.id.navigation_otp, destination(activity))
        enterCode(activity, code)
        waitFor { destination(activity) == R.id.navigation_account_detail }
        assertEquals(R.id.navigation_account_detail, destination(activity))
    }

    private fun codeScreen(email: String): Activity {
        val activity = Robolectric.buildActivity(AuthenActivity::class.java).setup().get()
        idle()
        Navigation.findNavController(activity, R.id.main_navigation_host_fragment).navigate(R.id.action_to_sign_up)
        idle()
        val fields = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString(email))
        fields[1].config[SemanticsActions.SetText].action!!(AnnotatedString("Secret123"))
        val button = { node(activity) { "Continue" in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        waitFor { button().config.getOrNull(SemanticsProperties.Disabled) == null }
        node(activity) { "Continue" in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        waitFor { destination(activity) == R.id.navigation_otp && "Otp enter title" in texts(activity) }
        assertEquals(texts(activity).toString(), R.id.navigation_otp, destination(activity))
        return activity
    }

    private fun enterCode(activity: Activity, code: String) {
        node(activity) { it.config.getOrNull(SemanticsProperties.EditableText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(code))
    }

    private fun waitFor(done: () -> Boolean) = repeat(300) {
        idle()
        if (done()) return
        Thread.sleep(50)
    }

    private fun destination(activity: Activity) =
        Navigation.findNavController(activity, R.id.main_navigation_host_fragment).currentDestination?.id

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun node(activity: Activity, test: (SemanticsNode) -> Boolean) = nodes(activity).first(test)
}
