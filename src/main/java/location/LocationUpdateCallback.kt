package location

import app.location.tasks.ReportFlowCoroutine
import cloud.fenvatia.notifyme.location.movementService.LocationListenerService
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The fused location updates' callback; [kind] 0: the last fix goes to a callback; 1: the location service's fixes go to its tracker to be recorded. */
class LocationUpdateCallback(private val target: Any, private val kind: Int) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        when (kind) {
            // a one-off fix (ExploreFragment's location request): handed to the captured callback
            0 -> result.lastLocation?.let { (target as (Any?) -> Any?)(it) }
            1 -> {
                val tracker = (target as LocationListenerService).apiClientHolder
                CoroutineScope(Dispatchers.IO).launch { ReportFlowCoroutine(tracker, result.locations).run() }
            }
        }
    }
}
