/*
 * Reports a beacon sighting through the app's beacon API so the backend delivers that beacon's
 * notification. It then opens the Beacons page of the main activity and polls until the list
 * fragment has drawn rows. It passes if any drawn text contains the notification's greeting.
 */
package cloud.fenvatia.notifyme.features.main.beacon.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.api.model.BeaconDataRequest
import cloud.fenvatia.notifyme.api.model.BeaconNotiRequest
import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import kotlinx.coroutines.runBlocking
import start.findList
import start.waitForValue
import start.viewTexts
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Nearby notifications: a beacon seen near a place delivers its notification, and the beacon list shows its row. */
@RunWith(RobolectricTestRunner::class)
class BeaconNotiListFragmentTest {
    @get:Rule val server = BackendRule()
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun showsTheDeliveredBeaconNotification() {
        server.signIn()
        runBlocking {
            // checkRateLimit suspends, so it runs inside runBlocking, which finishes the report
            // before any screen is built.
            app.appComponent.beaconApiProvider.get()
                .checkRateLimit(BeaconNotiRequest(listOf(BeaconDataRequest("beacon-place1-entrance", 2))))
        }
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        Main(Main.Page.Beacons()).navigate(activity)
        val list = waitForValue {
            // The list fragment sits two levels down, as the primary navigation fragment of the
            // activity's primary navigation fragment's child manager.
            val fragment = activity.supportFragmentManager.primaryNavigationFragment
                ?.childFragmentManager?.primaryNavigationFragment as? BeaconNotiListFragment
            // This stays null until the drawn list has children and the paged adapter holds items,
            // so waitForValue keeps polling.
            fragment?.view?.let { findList(it) }?.takeIf { it.childCount > 0 && fragment.pagedAdapter.itemCount > 0 }
        }
        val texts = viewTexts(list)
        // All drawn texts go into the failure message, so a miss shows what the list held.
        assertTrue(texts.toString(), texts.any { "Nice to see you" in it })
    }
}
