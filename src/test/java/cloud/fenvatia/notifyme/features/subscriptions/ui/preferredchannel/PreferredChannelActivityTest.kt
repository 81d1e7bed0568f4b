/*
 * Runs one long scenario on the preferred channel screen, a Compose UI that the test drives
 * through its semantics tree rather than through views. node() finds a node by its texts. press()
 * clicks an enabled node that has a click action, field() sets text on the first editable node,
 * and shows() and selected() read the laid-out tree. Each channel add follows the same order:
 * press add, pick a type, type the contact, confirm, read the code from the backend's
 * lastChannelOtp, then confirm again. Every step waits for the one before, because presses trigger
 * backend calls and recompositions that finish later.
 */
package cloud.fenvatia.notifyme.features.subscriptions.ui.preferredchannel

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import start.node
import start.texts
import start.waitFor
import start.waitLaidOut
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A place's preferred channel screen, as a subscription's sheet opens it: the account's channels, a new one added and selected, one removed. */
@RunWith(RobolectricTestRunner::class)
class PreferredChannelActivityTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun listsTheAccountsChannelsAddsAnEmailOnceItsCodeIsVerifiedRefusingASecondCodeWithinTheMinuteThenAPhoneSelectsItAndRemovesAnother() {
        server.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), PreferredChannelActivity::class.java)
            .putExtra("arg_place_id", 1).putExtra("arg_call_enable", false)
        // setup() brings the activity to the resumed state, so its content is composed before the
        // first wait.
        val activity = Robolectric.buildActivity(PreferredChannelActivity::class.java, intent).setup().get()
        shows(activity, "NotifyMe app")
        // Before any change, the app channel is the one selected for the place.
        assertTrue(selected(activity, "NotifyMe app"))

        press(activity, activity.getString(R.string.channel_add_title))
        shows(activity, activity.getString(R.string.channel_add_description))
        press(activity, "EMAIL")
        field(activity, "new@example.com")
        press(activity, activity.getString(R.string.confirm))
        shows(activity, activity.getString(R.string.otp_enter_title))
        // Asking for another code right after the first one is refused; the seconds in the
        // countdown string are matched with \\d+ because their exact value depends on timing.
        press(activity, activity.getString(R.string.otp_resend))
        val refused = Regex(activity.getString(R.string.otp_resend_countdown, "\\d+"))
        waitLaidOut(activity) { texts(activity).any { refused.matches(it) } }

        // The code is read from the backend for this contact, and the !! fails the test if no code
        // was issued.
        field(activity, server.backend.places.lastChannelOtp("new@example.com")!!)
        press(activity, activity.getString(R.string.confirm))
        shows(activity, "new@example.com")

        // A second add on the same visit: a phone number, verified with its own code, listed beside the e-mail
        press(activity, activity.getString(R.string.channel_add_title))
        press(activity, "SMS")
        field(activity, "+84907654321")
        press(activity, activity.getString(R.string.confirm))
        shows(activity, activity.getString(R.string.otp_enter_title))
        field(activity, server.backend.places.lastChannelOtp("+84907654321")!!)
        press(activity, activity.getString(R.string.confirm))
        waitLaidOut(activity) { "+84907654321" in texts(activity) && "new@example.com" in texts(activity) }
        assertTrue(server.backend.places.channelContacts(server.backend.accounts.all.first()).containsAll(listOf("new@example.com", "+84907654321")))
        // Once the phone number is verified, the backend no longer holds a pending code for it.
        assertEquals(null, server.backend.places.lastChannelOtp("+84907654321"))

        // The new e-mail becomes the place's channel: the list, read again from the backend once it was sent, shows it
        press(activity, "new@example.com")
        // Selecting the e-mail moves the selection rather than adding to it: the app channel must
        // lose Selected.
        waitLaidOut(activity) { selected(activity, "new@example.com") && !selected(activity, "NotifyMe app") }

        // The login e-mail, neither selected nor the app, is removed from the place (one activity a test class: Compose's global state)
        val remove = activity.getString(R.string.button_title_delete)
        // Matching on the parent's texts clicks the delete button of the login e-mail's row and
        // not of another row; waitFor retries until that node exists.
        waitFor { node(activity) { remove in it.texts() && "ann@example.com" in it.parent!!.texts() }.config[SemanticsActions.OnClick].action!!() }
        waitFor { "ann@example.com" !in server.backend.places.channelContacts(server.backend.accounts.all.first()) }
        // The phone channel that was listed from the start stays, which shows that only the chosen
        // row was removed.
        waitLaidOut(activity) { "ann@example.com" !in texts(activity) && "+84901234567" in texts(activity) }
        waitLaidOut(activity) { activity.getString(R.string.channel_remove_success) in texts(activity) }
    }

    /**
     * Unselected nodes have no Selected property, so a null from getOrNull counts as false.
     */
    private fun selected(activity: Activity, contact: String) =
        node(activity) { contact in it.texts() }.config.getOrNull(SemanticsProperties.Selected) == true

    private fun shows(activity: Activity, text: String) = waitLaidOut(activity) { text in texts(activity) }

    /**
     * Skipping disabled nodes and nodes without an OnClick action keeps the same text shown
     * elsewhere as a plain label from being pressed; waitFor retries until a match appears.
     */
    private fun press(activity: Activity, text: String) = waitFor {
        node(activity) { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null }
            .config[SemanticsActions.OnClick].action!!()
    }

    /**
     * The first editable node is used whatever its label, so this relies on only one field being
     * on screen at a time.
     */
    private fun field(activity: Activity, text: String) =
        node(activity) { it.config.getOrNull(SemanticsProperties.EditableText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
}
