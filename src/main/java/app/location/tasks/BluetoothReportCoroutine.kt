/*
 * Sends the given Bluetooth status to the server through the service's settings store, wrapped as
 * a Payload in a BluetoothModel.
 */
package app.location.tasks

import cloud.fenvatia.notifyme.api.model.BluetoothModel
import cloud.fenvatia.notifyme.api.model.Payload
import cloud.fenvatia.notifyme.location.movementService.LocationListenerService

class BluetoothReportCoroutine(private val service: LocationListenerService, private val bluetoothStatus: Short, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The response flow is drained without reading it, and runCatching swallows any failure,
        // so a failed post is neither retried nor reported.
        kotlin.runCatching {
            service.settingsStore
                .postBluetooth(BluetoothModel(Payload(bluetoothStatus)))
                .collect { response -> }
        }
    }
}
