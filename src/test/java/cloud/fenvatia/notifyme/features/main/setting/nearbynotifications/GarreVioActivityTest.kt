package cloud.fenvatia.notifyme.features.main.setting.nearbynotifications

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import kotlinx.coroutines.runBlocking
import start.click
import start.idle
import start.openFromSettings
import start.waitFor
import start.waitForValue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Nearby notifications on and off from the settings hub: accepting the beacon agreement turns them on, and the switch shows the stored setting. */
@RunWith(RobolectricTestRunner::class)
class GarreVioActivityTest {
    @get:Rule val server = BackendRule()

    @Test
    fun switchTurnsTheServiceOnAndOff() {
        server.signIn()
        val declined = openFromSettings(R.string.FMT_NEARBY_NOTIFICATIONS, GarreVioActivity::class.java)
        val interactor = declined.viewModel!!.garreVioInteractor
        answerAgreement(declined, R.string.action_decline)
        assertFalse(declined.findViewById<SwitchCompat>(R.id.nearbyToggle).isChecked || runBlocking { interactor.isServiceEnabled() })
        // reopened, the page asks again; accepting turns the service on and the switch shows it
        val screen = Robolectric.buildActivity(GarreVioActivity::class.java).setup().get()
        val toggle = screen.findViewById<SwitchCompat>(R.id.nearbyToggle)
        answerAgreement(screen, R.string.action_accept)
        waitFor { runBlocking { interactor.isServiceEnabled() } }
        assertTrue(toggle.isChecked)
        // reopened once more, the page shows the stored state and asks no more
        val reopened = Robolectric.buildActivity(GarreVioActivity::class.java).setup().get()
        waitFor { reopened.findViewById<SwitchCompat>(R.id.nearbyToggle).isChecked }
        assertTrue(reopened.supportFragmentManager.fragments.none { it is DialogFragment })
        toggle.performClick()
        idle()
        waitFor { !runBlocking { interactor.isServiceEnabled() } }
    }

    /** Waits for the agreement dialog over [screen] and taps its [button]. */
    private fun answerAgreement(screen: GarreVioActivity, button: Int) {
        val agreement = waitForValue { screen.supportFragmentManager.fragments.firstOrNull { it is DialogFragment } as DialogFragment? }
        click(agreement.dialog!!.window!!.decorView, screen.getString(button))
    }
}
