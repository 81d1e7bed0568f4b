/*
 * Supplies the fused location request settings, with DEFAULT holding one shared factory instance.
 */
package app.location.tasks

import com.google.android.gms.location.LocationRequest

class LocationRequestFactory : () -> LocationRequest {
    override fun invoke(): LocationRequest {
        return LocationRequest.create().apply {
            // current granularity: updates every 5 seconds
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            interval = 5000L
            // Set equal to interval, so updates never arrive faster than every 5000 ms even when
            // other apps ask for more.
            fastestInterval = 5000L
        }
    }
    companion object {
        val DEFAULT: () -> LocationRequest = LocationRequestFactory()
    }
}
