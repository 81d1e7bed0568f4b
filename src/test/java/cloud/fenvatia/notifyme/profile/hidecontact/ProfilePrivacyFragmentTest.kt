/*
 * Signs in, opens the profile tab on the main screen and waits for the stored profile name, then
 * opens the personal-info page and taps the hide-contact row. The backend's account flag turning 1
 * and the switch turning on are awaited separately, because each finishes on its own.
 */
package cloud.fenvatia.notifyme.profile.hidecontact

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import start.idle
import start.waitFor
import start.waitForValue
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The personal-info page, opened from the profile tab: its row hides the contact on the stand-in and checks the switch. */
@RunWith(RobolectricTestRunner::class)
class ProfilePrivacyFragmentTest {
    @get:Rule val server = BackendRule()

    @Test
    fun hidingTheContactReachesTheServerAndChecksTheSwitch() {
        server.signIn()
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        idle()
        // Setting selectedItemId switches the bottom navigation to the profile tab, as a tap
        // would.
        main.findViewById<BottomNavigationView>(R.id.btm_nav_main).selectedItemId = R.id.pageProfile
        // the stored profile is in place before the page reads its flag
        waitFor { main.findViewById<TextView?>(R.id.txtUserName)?.text?.toString() == "Ann Lee" }
        // The row is clicked only once it has a click listener; a click before that would do
        // nothing.
        waitForValue { main.findViewById<View?>(R.id.rowPersonalInfo)?.takeIf { it.hasOnClickListeners() } }.performClick()
        val switch = waitForValue { main.findViewById<SwitchCompat?>(R.id.switchButtonHideContact) }
        assertFalse(switch.isChecked)
        // The tap goes to secondLayout, the row around the switch, not to the switch itself, and
        // waits until that layout has a listener.
        waitForValue { main.findViewById<View>(R.id.secondLayout).takeIf { it.hasOnClickListeners() } }.performClick()
        waitFor { server.backend.accounts.all.first().hideContacts == 1 }
        waitFor { switch.isChecked }
    }
}
