package cloud.fenvatia.notifyme.beacon

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.beacon2.BeaconScanLambda
import app.beacon2.StopScannerLambda
import app.bluetooth.BeaconScanner
import cloud.fenvatia.notifyme.R
import ib.ActionStore
import injection.Injector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import views.ViewFinder

/**
 * The foreground service that scans for BLE beacons (named in the manifest; UiEventCollector 19 starts and stops it
 * as the beacon setting and the app's state change): [beaconScanner] scans, BeaconScanLambda collects its batches and
 * hands them to [beaconProcessor], which asks the backend for the beacons' notifications.
 */
class BeaconScanService : Service() {
    lateinit var beaconProcessor: ActionStore
    lateinit var beaconScanner: BeaconScanner

    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()
        Injector.inject(this)
        beaconScanner = BeaconScanner(this, serviceScope)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val builder = NotificationCompat.Builder(this, CHANNEL_DEFAULT_KEY)
        ViewFinder.applyNotificationIcon(builder, this)
        startForeground(NOTIFICATION_ID, builder.setContentTitle(getString(R.string.FMT_NEARBY_NOTIFICATIONS))
            .setOngoing(true).setAutoCancel(false).build())
        if (!isScanning) {
            serviceScope.launch { StopScannerLambda(this@BeaconScanService).invoke(this) }
            serviceScope.launch { BeaconScanLambda(this@BeaconScanService).invoke(this) }
        }
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        beaconScanner.stopScanning()
        isScanning = false
        serviceScope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_DEFAULT_KEY = "cloud.fenvatia.notifyme.default_channel"
        private const val NOTIFICATION_ID = 13

        /** Whether the scan results are being collected (set by BeaconScanLambda). */
        @JvmStatic
        @Volatile
        var isScanning = false
    }
}
