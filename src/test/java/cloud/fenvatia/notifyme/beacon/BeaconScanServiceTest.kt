package cloud.fenvatia.notifyme.beacon

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.feed.ui2.HomeFragment
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import cloud.fenvatia.notifyme.features.main.beacon.ui.BeaconNotiListFragment
import cloud.fenvatia.notifyme.db.AppDatabase
import device.connectivity.requiredPermissions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.findList
import start.fragments
import start.viewTexts
import start.waitFor
import start.waitForValue

/**
 * Nearby notifications from beacons: with Bluetooth on, the nearby permissions and the nearby setting, the app starts its
 * scan service; a beacon the radio reports is asked of the backend stand-in, and its notification is stored as a new one,
 * which heads the home list with the nearby header.
 */
@RunWith(RobolectricTestRunner::class)
class BeaconScanServiceTest {
    @get:Rule val server = BackendRule()
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun aBeaconInReachDeliversItsNotification() {
        server.signIn()
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        shadowOf(app).grantPermissions(*requiredPermissions)
        // The app comes to the foreground: the beacon manager checks the permissions again.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        runBlocking { app.beaconManager.settingsRepository.updateRateLimit(true) }

        val start = waitForValue { shadowOf(app).nextStartedService?.takeIf { it.component?.className == BeaconScanService::class.java.name } }
        Robolectric.buildService(BeaconScanService::class.java, start).create().startCommand(0, 1)
        val callback = waitForValue { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.firstOrNull() }
        // An advertisement of the 0xFE9A service: flags 0, then the beacon's 16-byte id.
        val advert = byteArrayOf(3, 0x03, 0x9a.toByte(), 0xfe.toByte(), 20, 0x16, 0x9a.toByte(), 0xfe.toByte(), 0) +
            ByteArray(16) { (it + 1).toByte() }
        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
            ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), ScanRecord.parseFromBytes(advert), -66, 0))

        val db = app.appComponent.databaseProvider.get() as AppDatabase
        waitFor {
            db.query("SELECT COUNT(*) FROM new_beacon_notification WHERE hasNewNotification = 1", null)
                .use { it.moveToFirst() && it.getInt(0) == 1 }
        }

        // The home list is headed by the nearby header, which opens the nearby notifications
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        val nearby = app.getString(R.string.FMT_NEARBY_NOTIFICATIONS)
        waitForValue { fragments(main.supportFragmentManager).filterIsInstance<HomeFragment>().firstOrNull()?.view?.findViewById<ViewGroup>(R.id.shimmerView)
            ?.getChildAt(0)?.takeIf { nearby in viewTexts(it) } }.performClick()
        val list = waitForValue { fragments(main.supportFragmentManager).filterIsInstance<BeaconNotiListFragment>().firstOrNull()?.view?.let { findList(it) }
            ?.takeIf { "Nice to see you" in viewTexts(it) } }
        assertTrue(viewTexts(list).toString(), "Nice to see you" in viewTexts(list))
    }
}
