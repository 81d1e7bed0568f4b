/*
 * Gives access to the system LocationManager, picks the newer of the GPS and network last known
 * fixes, and exposes the broadcast action sent when providers change.
 */
package device.connectivity

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

class LocationService(val context: Context) {
    val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    val bestLastKnownLocation: Location?
        @SuppressLint("MissingPermission")
        get() {
            // Null only when both fine and coarse location are denied; either grant is enough to
            // query.
            if (ContextCompat.checkSelfPermission(
                    context, permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(
                    context, permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_DENIED
            ) {
                return null
            } else {
                val gpsLocation =
                    locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                val netLocation =
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                // One fix present returns that fix. Both null fall through to null. With both
                // present, the newer time wins, and a tie goes to network: gps time 500 and net
                // time 500 returns netLocation.
                return when {
                    gpsLocation != null && netLocation == null -> gpsLocation
                    netLocation != null && gpsLocation == null -> netLocation
                    // Also lets the compiler treat both fixes as non-null in the time comparison.
                    gpsLocation == null || netLocation == null -> null
                    netLocation.time >= gpsLocation.time -> netLocation
                    else -> gpsLocation
                }
            }
        }

    /**
     * Action of the broadcast a receiver listens for to notice providers being switched on or off.
     */
    val providersChangedAction: String = LocationManager.PROVIDERS_CHANGED_ACTION
}
