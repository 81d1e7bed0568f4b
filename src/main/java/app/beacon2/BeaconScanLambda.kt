/*
 * Coroutine body that marks the scan service as scanning and collects the scanner's result flow
 * into a UiEventCollector built with the service and 20. If collection throws, it clears the flag,
 * removes the foreground notification, stops the service and logs the error. On normal completion
 * the flag stays set.
 */
package app.beacon2

import android.app.Service
import app.main.UiEventCollector
import cloud.fenvatia.notifyme.beacon.BeaconScanService
import kotlinx.coroutines.CoroutineScope
import yf.Logger

class BeaconScanLambda(private val service: BeaconScanService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            BeaconScanService.isScanning = true

            val scanner = service.beaconScanner
            val scanFlow = scanner.readOnlyResults

            val uiCollector = UiEventCollector(
                service,
                20
            )

            scanFlow.collect(uiCollector)
        } catch (e: Exception) {
            BeaconScanService.isScanning = false
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            service.stopSelf()
            Logger.logException(e, "Error processing beacon scan results")
        }
    }
}
