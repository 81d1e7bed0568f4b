package app.location.tasks

import cloud.fenvatia.notifyme.api.model.BluetoothModel
import cloud.fenvatia.notifyme.api.model.Payload
import cloud.fenvatia.notifyme.location.movementService.LocationListenerService

class BluetoothReportCoroutine(private val service: LocationListenerService, private val bluetoothStatus: Short) {
    suspend fun run() {
        kotlin.runCatching {
            service.placePandemicRepository
                .postBluetooth(BluetoothModel(Payload(bluetoothStatus)))
                .collect { response -> }
        }
    }
}
