/*
 * Runs the change-password screen against the first account on the backend, and signIn runs before
 * each test. submit builds the activity, fills the current, new and confirm inputs, taps the
 * button and idles. The test with the right current password expects the backend password to
 * change and an info dialog to appear. The test with a wrong one expects an error text and an
 * unchanged password.
 */
package cloud.fenvatia.notifyme.features.main.setting.changepassword

import android.view.View
import android.widget.TextView
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.utils.ValidatedTextInput
import start.idle
import start.viewTexts
import start.waitFor
import start.waitForValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The change-password screen of the settings, against the stand-in's account. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {
    @get:Rule val server = BackendRule()
    /**
     * The getter re-reads the first account each time, so a waitFor on it sees the backend's
     * updates.
     */
    private val account get() = server.backend.accounts.all.first()

    @Before fun signIn() { server.signIn() }

    @Test
    fun rightCurrentPasswordChangesIt() {
        val activity = submit("Secret123", "NewSecret9", "NewSecret9")
        waitFor { account.password == "NewSecret9" }
        // The dialog is found as the first InfoDialogFragment among the activity's fragments.
        val dialog = waitForValue { activity.supportFragmentManager.fragments.firstOrNull { it is app.prompt.InfoDialogFragment } }
        // The first two texts of the dialog's view are its title and its message.
        assertEquals(listOf("Password changed", "Your password has been changed."), viewTexts(dialog.requireView()).take(2))
    }

    @Test
    fun wrongCurrentPasswordShowsTheError() {
        val activity = submit("Wrong123", "NewSecret9", "NewSecret9")
        waitFor { "The current password is wrong" in viewTexts(activity.window.decorView) }
        // A rejected change leaves the account's original password in place.
        assertEquals("Secret123", account.password)
    }

    private fun submit(current: String, new: String, confirm: String): ChangePasswordActivity {
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        // Each pair maps an input's id to its text, in the order current, new, confirm.
        for ((id, text) in listOf(R.id.tiCurrentPassword to current, R.id.tiNewPassword to new, R.id.tiConfirmPassword to confirm))
            activity.findViewById<ValidatedTextInput>(id).setText(text)
        activity.findViewById<View>(R.id.btnChangePassword).performClick()
        // idle lets the click's posted work start before the tests begin polling.
        idle()
        return activity
    }
}
