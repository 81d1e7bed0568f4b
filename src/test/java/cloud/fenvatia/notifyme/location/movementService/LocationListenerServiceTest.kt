package cloud.fenvatia.notifyme.location.movementService

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.location.Location
import app.pandemic.location.PandemicLocationRepository
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.db.AppDatabase
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.runBlocking
import location.LocationUpdateCallback
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.waitFor
import start.waitForValue

/**
 * Location sharing with a place: after boot the app starts its location service, which records the fixes of the fused
 * location provider; the alarm's receiver reports them to the backend stand-in. With Google Play services on the device,
 * the service also reports the Bluetooth radio turned on or off.
 */
@RunWith(RobolectricTestRunner::class)
class LocationListenerServiceTest {
    @get:Rule val server = BackendRule()
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun bootStartsTheServiceWhoseFixesTheAlarmReports() {
        server.signIn()
        val repository = PandemicLocationRepository(app, app.appComponent.databaseProvider.get() as AppDatabase)
        runBlocking { repository.updateStatus(1, 1) }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        val start = waitForValue { shadowOf(app).nextStartedService }
        val service = Robolectric.buildService(LocationListenerService::class.java, start).create().startCommand(0, 1).get()
        val fix = Location("fused").apply { latitude = 10.77; longitude = 106.7; accuracy = 12f }
        LocationUpdateCallback(service, 1).onLocationResult(LocationResult.create(listOf(fix)))
        waitFor { runBlocking { repository.getLocationEntries() }.isNotEmpty() }

        app.sendBroadcast(Intent(app, LocationAlertReceiver::class.java))
        val account = server.backend.accounts.all.first()
        val reported = waitForValue { server.backend.feeds.locations[account.id]?.firstOrNull() }
        assertEquals(10.77, reported["latitude"].asDouble, 1e-9)
    }

    @Test
    fun bluetoothTurnedOffIsReportedWhilePlayServicesRun() {
        server.signIn()
        // Play services and the Play Store as a device has them: signed with Google's certificate (the library's own
        // copy, which GoogleApiAvailability checks them against), Play services at the client library's version.
        val google = Class.forName("com.google.android.gms.common.zzn").getDeclaredField("zzc").apply { isAccessible = true }.get(null)
        val certificate = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf").apply { isAccessible = true }.invoke(google)
        for (name in listOf("com.google.android.gms", "com.android.vending")) shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = name; versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
            signatures = arrayOf(Signature(certificate as ByteArray)); applicationInfo = ApplicationInfo().apply { packageName = name }
        })

        Robolectric.buildService(LocationListenerService::class.java).create()
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        val account = server.backend.accounts.all.first()
        assertEquals(0, waitForValue { server.backend.feeds.bluetoothStatus[account.id] })
    }
}
