/*
 * Drives the forgot-password page through Compose semantics. request opens the login page, clicks
 * the reset-password link, fills the country-code and phone fields, and clicks Submit once it is
 * enabled. It returns the controller so that a test can end the activity. One test expects the
 * sent page and a one-time code recorded by the backend for the joined number; the other expects
 * the common error and no code.
 */
package cloud.fenvatia.presentation.auth.ui.forgotpassword

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.Navigation
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.auth.AuthenActivity
import start.steppedUntil
import start.idle
import start.node
import start.nodes
import start.openLogin
import start.texts
import start.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** Forgot password by phone, from the sign-in screen's link: the stand-in sends the reset to the account's number. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordFragmentTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun aKnownNumberGetsTheResetAndTheSentPage() {
        val activity = request("+84", "901234567").get()
        // steppedUntil advances until the text shows; the assertion after it carries the screen's
        // texts as its message, so a failure shows what was on screen.
        steppedUntil { "We sent a reset link to +84901234567" in texts(activity) }
        assertTrue(texts(activity).toString(), "We sent a reset link to +84901234567" in texts(activity))
        // The backend records the code under the country code and number joined, so +84 and
        // 901234567 give +84901234567.
        assertTrue(server.backend.accounts.lastOtp("+84901234567") != null)
    }

    @Test
    fun anUnknownNumberShowsTheError() {
        val screen = request("+84", "900000000")
        val activity = screen.get()
        steppedUntil { "Common error" in texts(activity) }
        assertTrue(texts(activity).toString(), "Common error" in texts(activity))
        // No code is recorded for a number that the backend does not know.
        assertTrue(server.backend.accounts.lastOtp("+84900000000") == null)
        screen.pause().stop().destroy() // its snackbar's coroutines end with the screen
    }

    private fun request(countryCode: String, phone: String): ActivityController<AuthenActivity> {
        val screen = Robolectric.buildActivity(AuthenActivity::class.java).setup()
        val activity = screen.get()
        openLogin(activity)
        // Nodes are matched both by text and by having a click action, so a plain label with the
        // same words is skipped.
        node(activity) { "Reset password" in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        waitFor { "Submit" in texts(activity) }
        // Confirms that navigation reached the forgot-password destination before the fields are
        // picked by position below.
        assertEquals(R.id.navigation_forgot_password, Navigation.findNavController(activity, R.id.main_navigation_host_fragment).currentDestination?.id)
        // The first editable field is taken as the country code; the phone field is found by its
        // label instead.
        val fields = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString(countryCode))
        // idle runs the pending main-looper work after the first edit, before the second is made.
        idle()
        node(activity) { "Phone number" in it.texts() && it.config.getOrNull(SemanticsProperties.EditableText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(phone))
        // submit is a function rather than a value, so each call finds the current node after
        // recomposition.
        val submit = { node(activity) { "Submit" in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        // Submit is polled until its Disabled property is gone, so the click lands only on an
        // enabled button.
        waitFor { submit().config.getOrNull(SemanticsProperties.Disabled) == null }
        submit().config[SemanticsActions.OnClick].action!!()
        return screen
    }
}
