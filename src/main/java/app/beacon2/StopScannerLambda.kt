/*
 * Coroutine body that calls startScanning on the service's beacon scanner and ignores the scope it
 * receives.
 */
package app.beacon2

import cloud.fenvatia.notifyme.beacon.BeaconScanService
import kotlinx.coroutines.CoroutineScope

class StopScannerLambda(private val service: BeaconScanService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.beaconScanner.startScanning()
    }
}
