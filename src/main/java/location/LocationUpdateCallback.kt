package location

import app.location.tasks.ReportFlowCoroutine
import cloud.fenvatia.notifyme.location.movementService.LocationListenerService
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The fused location updates' callback; [kind] 1: the location service's fixes go to its tracker to be recorded. */
class LocationUpdateCallback(private val target: Any, private val kind: Int) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        when (kind) {
            1 -> {
                val tracker = (target as LocationListenerService).apiClientHolder
                CoroutineScope(Dispatchers.IO).launch { ReportFlowCoroutine(tracker, result.locations).run() }
            }
        }
    }
}
