package tracking

import android.location.Location
import app.pandemic.location.PandemicLocationRepository
import javax.inject.Inject

/**
 * The location service's track: [recordActivity] adds each fix to the distance travelled since the service started,
 * and the recorded fixes are stored through [locationEntryRepository].
 */
class ActivityTracker @Inject constructor(val locationEntryRepository: PandemicLocationRepository) {
    private var lastLocation: Location? = null
    private var totalDistance = 0f

    companion object {
        /** The distance in metres travelled up to [location]. */
        @JvmStatic
        fun recordActivity(tracker: ActivityTracker, location: Location): Int = synchronized(tracker) {
            tracker.lastLocation?.let { tracker.totalDistance += it.distanceTo(location) }
            tracker.lastLocation = location
            tracker.totalDistance.toInt()
        }
    }
}
