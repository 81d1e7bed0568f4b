/*
 * After boot, restarts location tracking as a foreground service when any stored place status has
 * state 1, and otherwise does nothing.
 */
package app.location.tasks

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import cloud.fenvatia.notifyme.location.movementService.BootBroadcastReceiver
import cloud.fenvatia.notifyme.location.movementService.LocationListenerService

class BootLocationStarter(private val receiver: BootBroadcastReceiver, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result = receiver.locationEntryRepository.getAllPlaceStatus()
        if (result.isNotEmpty()) {
            // firstOrNull stops at the first match, so states [0, 1, 1] start the service once; an
            // empty list never gets this far.
            val isInTouch = result.firstOrNull { place -> place.state == 1 }
            if (isInTouch != null) {
                val intent = Intent(context, LocationListenerService::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startForegroundService(intent)
            }
        }
    }
}
