package app.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import android.os.SystemClock
import cloud.fenvatia.notifyme.beacon.BeaconScanService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import kotlin.math.pow

/**
 * Scans for BLE beacons advertising the 0xFE9A service, smooths their distance estimates
 * and publishes them in batches.
 */
@SuppressLint("MissingPermission")
class BeaconScanner(
    context: BeaconScanService,
    private val serviceScope: CoroutineScope
) {

    private val bluetoothManager = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        ?: throw Exception("Bluetooth is not supported by this device"))

    // Setup the scan filter to only scan for 0x0000FE9A
    private val scanFilter = ScanFilter.Builder()
        .setServiceUuid(ParcelUuid.fromString("0000fe9a-0000-1000-8000-00805f9b34fb"))
        .build()

    // Setup the scan settings.
    private val scanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
        .build()

    // Whether scanning is currently active.
    @JvmField val scanningState = MutableStateFlow(false)

    // Filtered results waiting to be emitted.
    private val pendingBeacons = mutableMapOf<String, BeaconResult>()

    // Map to store the state of the filter for each device.
    private val filterStates = mutableMapOf<String, BoundingBox>()

    // Coroutine flow and mutex for exposing the scan results
    private val mutex = Mutex()
    private val resultFlow = MutableSharedFlow<List<BeaconResult>>()
    val readOnlyResults = resultFlow.asSharedFlow()

    // Scanning callback
    private val scanCallback = BleScanCallback(this)

    // Pause and backoff state
    private var pauseUntil = 0L
    private var pauseBackoff = 5000L
    private var paused = false
    private var batchCount = 0
    private var emptyBatchCount = 0

    /**
     * Flush the buffer of scan results to the results flow
     */
    private suspend fun flushBuffer() {
        mutex.withLock {
            // Copy the list of pending beacons, emit them, and clear the buffer.
            resultFlow.emit(pendingBeacons.values.toList())
            pendingBeacons.clear()
        }
        batchCount++
    }

    /**
     * Handle a scan result
     */
    fun onScanResult(result: ScanResult) {
        val record = result.scanRecord ?: return
        val serviceData = record.serviceData ?: return
        val data = serviceData[ParcelUuid.fromString("0000fe9a-0000-1000-8000-00805f9b34fb")] ?: return
        if (data.size < 17) {
            return
        }

        val flags = data[0].toInt() and 0x0f
        if (flags != 0 && flags != 1) {
            return
        }

        val id = data.sliceArray(1..16).joinToString(transform = HexByteFormatter)
        val txPower = -66
        val rssi = result.rssi
        val distance = 10.0.pow((txPower - rssi) / (10.0 * 2))
        serviceScope.launch {
            mutex.withLock {
                val filterState = filterStates.getOrPut(id) {
                    // Initial filter state for a newly seen beacon.
                    val confidence = 0.01
                    val variance = 1.0
                    BoundingBox(confidence, variance, 1.0, 0.0)
                }

                // calculate the gain by comparing the accuracy of our estimate and sensory accuracy
                val gain = (filterState.maxLatitude + filterState.minLatitude) / (filterState.maxLatitude + filterState.minLatitude + filterState.minLongitude)

                // update our new distance by taking the difference between current estimate and value, and interpolating by gain
                filterState.maxLongitude += (distance - filterState.maxLongitude) * gain

                // update the accuracy by applying our gain to our certainty
                filterState.maxLatitude = (1 - gain) * (filterState.maxLatitude + filterState.minLatitude)

                // update the buffer
                pendingBeacons[id] = BeaconResult(id, filterState.maxLongitude)
            }
        }
    }

    fun pauseScanning(now: Long, maxBackoff: Long) {
        stopScanning()
        Logger.info("Scanning paused.")
        pauseBackoff = (pauseBackoff * 1.5).toLong().coerceAtMost(maxBackoff)
        Logger.info("Pausing scanning for $pauseBackoff ms")
        paused = true
        pauseUntil = now + pauseBackoff
    }

    fun startScanning() {
        if (scanningState.value) {
            return // Already scanning, no need to start again.
        }
        try {
            val scanner = bluetoothManager.adapter.bluetoothLeScanner
            scanner.startScan(listOf(scanFilter), scanSettings, scanCallback)
            scanningState.value = true
            Logger.info("Scanning started.")
        } catch (e: Exception) {
            Logger.error(e, "Failed to start scanning.")
        }
    }

    fun stopScanning() {
        if (!scanningState.value) {
            return // Not scanning, no need to stop.
        }
        try {
            val scanner = bluetoothManager.adapter.bluetoothLeScanner
            scanner.stopScan(scanCallback)
            scanningState.value = false
            Logger.info("Scanning stopped.")
        } catch (e: Exception) {
            Logger.error(e, "Failed to stop scanning.")
        }
    }

    init {
        // setup coroutine for processing data
        serviceScope.launch {
            while (isActive) {
                val now = SystemClock.elapsedRealtime()

                if (paused) {
                    if (now < pauseUntil) {
                        // Sleep for a bit before checking again.
                        delay(3000L)
                        continue
                    } else {
                        paused = false
                        startScanning()
                        Logger.info("Scanning resumed after pause.")

                        // reset pause state for did-we-find-devices backoff
                        batchCount = 0
                        emptyBatchCount = 0
                        pauseBackoff = 5000L
                    }
                }

                // The main data processing loop.
                if (pendingBeacons.isNotEmpty()) {
                    flushBuffer()

                    // Reset the empty batch counter on a successful batch.
                    emptyBatchCount = 0
                    Logger.info("Processed buffer. Batch count: $batchCount")

                    // Check if we should pause scanning due to high volume.
                    if (batchCount >= 10) {
                        pauseScanning(now, 60000)
                    }
                } else {
                    emptyBatchCount += 1
                    Logger.info("Consecutive no-device batches: $emptyBatchCount")

                    // Trigger a longer pause if we see no devices for too long.
                    if (emptyBatchCount >= 5) {
                        pauseScanning(now, 600000)
                    }
                }

                delay(3000L)
            }
        }
    }
}
