/*
 * Keeps a foreground service that, when Play Services is usable, connects a GoogleApiClient and
 * requests fused location updates once connected. It also feeds accelerometer events to an
 * injected motion detector on its own thread, with the service as a movement listener, and watches
 * Bluetooth state changes. Each start schedules a repeating alarm that broadcasts to
 * LocationAlertReceiver. onDestroy undoes each of these steps and copes with the ones that never
 * ran. The shared fields locationCallback and sensorThread carry state from the setup calls to the
 * cleanup.
 */
package cloud.fenvatia.notifyme.location.movementService

import base.BaseIntentService
import location.LocationUpdateCallback
import logging.Logger
import motion.MotionMovementDetector
import motion.MovementListener
import app.location.tasks.GoogleApiClientFactory
import app.location.tasks.LocationRequestFactory
import app.location.tasks.ServiceNotificationFactory
import pandemic.PandemicRepository
import receivers.StateChangeReceiver
import tracking.ActivityTracker
import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class LocationListenerService : BaseIntentService("LocationListenerService"), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, MovementListener {

    @Inject
    lateinit var settingsStore: PandemicRepository

    @Inject
    lateinit var apiClientHolder: ActivityTracker

    /**
     * Each lazy value is built once, on first access, and the synchronized mode lets any thread
     * read it.
     */
    val googleApiClient: GoogleApiClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED, GoogleApiClientFactory(this))
    private val locationRequest: LocationRequest by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LocationRequestFactory.DEFAULT)
    private val notificationHelper: NotificationCompat.Builder by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ServiceNotificationFactory(this, 0)
    )
    private val fusedLocationClient: FusedLocationProviderClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceNotificationFactory(this, 1))
    /**
     * Null until the first startLocationUpdates call and reused after it, so repeated calls do not
     * add new callbacks. onDestroy removes updates only when it is set.
     */
    private var locationCallback: LocationUpdateCallback? = null
    /**
     * Set in onCreate only when an accelerometer exists, and quit and cleared in onDestroy.
     */
    private var sensorThread: HandlerThread? = null

    @Inject
    lateinit var motionMovementDetector: MotionMovementDetector
    private val bluetoothStateReceiver = StateChangeReceiver(this, 2)

    /**
     * Any exception from the availability check counts as unavailable. The result gates both
     * onCreate and onStartCommand.
     */
    fun isPlayServicesAvailable(): Boolean = runCatching { GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS }.getOrDefault(false)

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {

        // Either fine or coarse permission is enough. With neither, the service stops itself. The
        // lint suppression covers this manual check.
        if (
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            // A null looper makes the callbacks run on the calling thread's looper.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback ?: LocationUpdateCallback(this, 1).also { locationCallback = it }, null)
        } else this@LocationListenerService.stopSelf()
    }

    override fun onConnected(bundle: Bundle?) {

        // Updates start only while the client reports connected. Otherwise a connect is requested,
        // and updates start only if the client already reports connected right after that call.
        if (googleApiClient.isConnected) {
            startLocationUpdates()
        } else if (!googleApiClient.isConnected) {
            googleApiClient.connect()

            if (googleApiClient.isConnected) startLocationUpdates()
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Logger.error("onConnectionFailed")
    }

    override fun onConnectionSuspended(cause: Int) {
        // Reconnecting leads to onConnected again, which restarts the updates.
        googleApiClient.connect()
    }

    override fun onCreate() {
        super.onCreate()

        // Without Play Services nothing below runs: no connection, sensor, receiver or foreground
        // notification.
        if (isPlayServicesAvailable()) {

            googleApiClient.connect()

            if (!googleApiClient.isConnected) googleApiClient.connect()

            val detector = motionMovementDetector
            // Storing the manager on the detector lets onDestroy unregister the listener through
            // the same object.
            val manager = detector.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            detector.sensorManager = manager
            val sensor: Sensor? = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            // With no accelerometer, no thread is started and the service is not added as a
            // movement listener.
            val sensorStarted = if (detector.sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
                detector.sensorManager?.let { sensorManager ->
                    // Sensor events are delivered on a dedicated background thread
                    val thread = HandlerThread("MotionSensorThread")
                    thread.start()
                    sensorThread = thread
                    // The handler on the thread's looper keeps sensor callbacks off the main
                    // thread.
                    sensorManager.registerListener(detector, sensor, SensorManager.SENSOR_DELAY_NORMAL, Handler(thread.looper))
                }
                true
            } else {
                false
            }
            if (sensorStarted) detector.listeners.add(this)

            val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            registerReceiver(bluetoothStateReceiver, filter)
            startForeground(
                12,
                notificationHelper.build()
            )

            Logger.debug("onCreate")
        }
    }

    override fun onDestroy() {

        // Failures while disconnecting or removing updates are only printed, and the finally block
        // still completes the cleanup.
        try {

            if (googleApiClient.isConnected) googleApiClient.disconnect()

            locationCallback?.also { fusedLocationClient.removeLocationUpdates(it) }
            stopForeground(true)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // These calls are safe no-ops when onCreate skipped setup: the sensor manager is then
            // null and the thread unset.
            motionMovementDetector.sensorManager?.unregisterListener(motionMovementDetector)
            motionMovementDetector.listeners.remove(this)
            // quitSafely lets messages that are already due finish before the looper ends.
            sensorThread?.quitSafely()
            sensorThread = null
            try {
                unregisterReceiver(bluetoothStateReceiver)
            } catch (e: IllegalArgumentException) {
                // The receiver is only registered when Play Services were available in onCreate
            }
            // The superclass is destroyed only after every listener and receiver is released.
            super.onDestroy()
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        Logger.debug("onHandleIntent")
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, but only when Play
     * Services is available.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return if (isPlayServicesAvailable()) {
            if (!googleApiClient.isConnected) googleApiClient.connect()
            Logger.debug("onStartCommand")

            val alarmManager: AlarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val alarmIntent = Intent(applicationContext, LocationAlertReceiver::class.java)
            // The same request code and intent with FLAG_UPDATE_CURRENT yield the same
            // PendingIntent. setRepeating then replaces the earlier alarm, so repeated starts keep
            // a single alarm.
            val pendingIntent = PendingIntent.getBroadcast(this@LocationListenerService, 12312311, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP, /*This param is for alarm type*/
                System.currentTimeMillis(), /*wall clock time of the first trigger*/
                AlarmManager.INTERVAL_FIFTEEN_MINUTES, /*interval between repeated triggers*/
                pendingIntent /*A pending intent to broadcast an alarm about this event.*/
            )
            Service.START_STICKY
        } else Service.START_NOT_STICKY
    }
}
