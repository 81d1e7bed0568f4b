/*
 * Takes a new e-mail through the code step to the account-details page, fills its fields through
 * Compose semantics and presses Continue. The first test expects the account to be created with
 * the typed name and the main screen to be started. The second test adds the login to the backend
 * only after the code step, so the details submit meets a taken login. It must then show the
 * general error without signing in or starting anything.
 */
package cloud.fenvatia.presentation.auth.ui.registeraccontdetail

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import auth.AuthStore
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import start.codeScreen
import start.continueButton
import start.enterCodeUntilAccepted
import start.node
import start.texts
import start.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-up's last step: after the e-mail and its code, the account details create the account. */
@RunWith(RobolectricTestRunner::class)
class TalsaViaTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun accountDetailsCreateTheAccountAndOpenTheMainScreen() {
        val activity = accountDetails("nina@example.com")
        setText(activity, "Email", "nina@example.com")
        assertTrue(continueButton(activity).config.getOrNull(SemanticsProperties.Disabled) != null)
        setText(activity, "Name", "Nina Novak")
        waitFor { continueButton(activity).config.getOrNull(SemanticsProperties.Disabled) == null }
        continueButton(activity).config[SemanticsActions.OnClick].action!!()
        waitFor { AuthStore(activity).isLoggedIn() }
        val account = server.backend.accounts.byLogin("nina@example.com")!!
        // No password is typed in this test, so it must already be on the account from the earlier
        // sign-up steps.
        assertEquals("Nina Novak Secret123", "${account.firstName} ${account.lastName} ${account.password}")
        assertEquals(MainNavigationActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun accountDetailsForATakenLoginShowTheErrorAndStaySignedOut() {
        val activity = accountDetails("taken@example.com")
        // The login is added after the code was accepted, so only the final submit finds it taken.
        server.backend.accounts.add("taken@example.com", null, "Other123")
        setText(activity, "Name", "Nina Novak")
        setText(activity, "Email", "taken@example.com")
        waitFor { continueButton(activity).config.getOrNull(SemanticsProperties.Disabled) == null }
        continueButton(activity).config[SemanticsActions.OnClick].action!!()
        waitFor { activity.getString(R.string.error_general_message) in texts(activity) }
        assertTrue(texts(activity).toString(), activity.getString(R.string.error_general_message) in texts(activity))
        assertTrue(!AuthStore(activity).isLoggedIn())
        assertNull(shadowOf(activity).nextStartedActivity)
        // The error is also expected to leave the screen on its own.
        waitFor { activity.getString(R.string.error_general_message) !in texts(activity) }
    }

    /**
     * Finds the editable node whose texts include [label] and sets its whole text through the
     * SetText action.
     */
    private fun setText(activity: Activity, label: String, text: String) =
        node(activity) { label in it.texts() && it.config.getOrNull(SemanticsProperties.EditableText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(text))

    private fun accountDetails(email: String): Activity {
        val activity = codeScreen(email)
        enterCodeUntilAccepted(activity) { server.backend.accounts.lastOtp(email)!! }
        waitFor { "Name" in texts(activity) }
        return activity
    }
}
