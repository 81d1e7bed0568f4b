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
import org.robolectric.RobolectricTestRunner

/** Nearby notifications on and off from the settings hub: the switch, once the beacon agreement is accepted, sets the stored setting. */
@RunWith(RobolectricTestRunner::class)
class GarreVioActivityTest {
    @get:Rule val server = BackendRule()

    @Test
    fun switchTurnsTheServiceOnAndOff() {
        server.signIn()
        val screen = openFromSettings(R.string.FMT_NEARBY_NOTIFICATIONS, GarreVioActivity::class.java)
        val interactor = screen.viewModel!!.garreVioInteractor
        val toggle = screen.findViewById<SwitchCompat>(R.id.nearbyToggle)
        val agreement = waitForValue { screen.supportFragmentManager.fragments.firstOrNull { it is DialogFragment } as DialogFragment? }
        assertFalse(runBlocking { interactor.isServiceEnabled() })
        click(agreement.dialog!!.window!!.decorView, screen.getString(R.string.action_accept))
        waitFor { runBlocking { interactor.isServiceEnabled() } }
        toggle.performClick()
        idle()
        assertTrue(toggle.isChecked && runBlocking { interactor.isServiceEnabled() })
        toggle.performClick()
        idle()
        waitFor { !runBlocking { interactor.isServiceEnabled() } }
    }
}
